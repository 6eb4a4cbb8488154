/*
 * Moshi adapters that convert between Date and text with one SimpleDateFormat, built per adapter
 * from the shared LocaleFormats pattern and the Norwegian locale, so writing and reading use the
 * same format.
 */
package no.syvavex.typeAdapters;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import no.syvavex.util.LocaleFormats;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class DateAdapter {
    public final SimpleDateFormat dateFormat;

    public DateAdapter() {
        Locale locale = LocaleFormats.norwegianLocale;
        String str = LocaleFormats.isoDateTimePattern;
        Locale locale2 = LocaleFormats.norwegianLocale;
        dateFormat = new SimpleDateFormat(str, locale2);
    }

    @FromJson
    public final Date fromJson(String str) throws ParseException {
        // A JSON null passes through as a null Date instead of failing.
        if (str != null) {
            // Unparseable text throws ParseException; parse may stop before the end of the string,
            // so trailing text is not checked.
            Date parse = dateFormat.parse(str);
            if (parse == null) {
                throw new JsonDataException("Invalid date format: " + str);
            }
            return parse;
        }
        return null;
    }

    @ToJson
    public final String toJson(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "dateFormat.format(date)");
        return format;
    }
}
