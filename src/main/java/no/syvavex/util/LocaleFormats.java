/*
 * Shared Norwegian locale and an ISO 8601 date-time pattern with zone offset.
 */
package no.syvavex.util;

import java.util.Locale;

public abstract class LocaleFormats {
    public static final Locale norwegianLocale = new Locale("NO", "no");

    public static final String isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ssX";
}
