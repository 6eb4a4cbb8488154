package no.syvavex.typeAdapters;

import d4.p_2;

import ic.f_2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import no.syvavex.util.LocaleFormats;

import yb.m0_2;
import yb.o_2;

public final class DateAdapter {
    /**
     * One SimpleDateFormat per adapter; SimpleDateFormat is not thread-safe, so concurrent calls
     * on one adapter need outside synchronization.
     */
    public final SimpleDateFormat dateFormat;

    public DateAdapter() {
        Locale locale = LocaleFormats.norwegianLocale;
        String str = LocaleFormats.isoDateTimePattern;
        Locale locale2 = LocaleFormats.norwegianLocale;
        // Fixed locale, so parsing and formatting do not depend on the device locale.
        dateFormat = new SimpleDateFormat(str, locale2);
    }

    @o_2
    public final Date fromJson(String str) throws ParseException {
        if (str != null) {
            Date parse = dateFormat.parse(str);
            if (parse == null) {
                throw new p_2("Invalid date format: " + str);
            }
            return parse;
        }
        return null;
    }

    @m0_2
    public final String toJson(Date date) {
        f_2.m("date", date);
        String format = dateFormat.format(date);
        f_2.l("dateFormat.format(date)", format);
        return format;
    }
}
