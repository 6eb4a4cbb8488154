/*
 * Marker annotation without elements, kept at runtime; VmpApi tags two endpoints with it.
 */
package app.api2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApiAnnotation {
}
