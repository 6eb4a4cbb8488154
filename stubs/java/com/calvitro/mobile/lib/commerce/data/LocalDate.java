// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.LocalDate,
// written from its callers: User.getDateOfBirth reads it back with asDate(). The backend sends the
// date as text, "yyyy-MM-dd" (GsonDataConverter reads it into this class).
package com.calvitro.mobile.lib.commerce.data;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LocalDate implements Serializable {

    private final String value;

    public LocalDate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** The date at midnight in the default time zone, or null when the text is not a date. */
    public Date asDate() {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return value;
    }
}
