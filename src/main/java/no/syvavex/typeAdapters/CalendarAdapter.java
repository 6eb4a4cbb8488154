package no.syvavex.typeAdapters;

import ic.f_2;

import java.util.Calendar;

import yb.m0_2;
import yb.o_2;

public final class CalendarAdapter {
    @o_2
    public final Calendar fromJson(String str) {
        // Expects epoch milliseconds as text, e.g. "1500" is 1.5 seconds after the epoch, in the
        // default time zone; non-integers throw NumberFormatException.
        f_2.m("value", str);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(Long.parseLong(str));
        return instance;
    }

    @m0_2
    public final String toJson(Calendar calendar) {
        f_2.m("calendar", calendar);
        return String.valueOf(calendar.getTimeInMillis());
    }
}
