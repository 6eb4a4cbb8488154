/*
 * Moshi adapters that map a JSON string of epoch milliseconds to a Calendar in the default time
 * zone and back; "0" gives the epoch start and writes back as "0".
 */
package no.syvavex.typeAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class CalendarAdapter {
    @FromJson
    public final Calendar fromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        Calendar instance = Calendar.getInstance();
        // Non-integer text, such as a decimal, throws NumberFormatException.
        instance.setTimeInMillis(Long.parseLong(str));
        return instance;
    }

    @ToJson
    public final String toJson(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        return String.valueOf(calendar.getTimeInMillis());
    }
}
