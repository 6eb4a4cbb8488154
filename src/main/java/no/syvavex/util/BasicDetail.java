/*
 * Detail level labelled BASIC, exposing a shared instance field.
 */
package no.syvavex.util;

public final class BasicDetail extends DetailLevel {
    public static final BasicDetail instance = new BasicDetail();

    public BasicDetail() {
        super("BASIC");
    }
}
