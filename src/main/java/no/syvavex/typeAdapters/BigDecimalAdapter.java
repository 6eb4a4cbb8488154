/*
 * Moshi adapter pair that reads a BigDecimal from a JSON string and writes it back with toString,
 * so "12.50" round-trips with its scale of two intact.
 */
package no.syvavex.typeAdapters;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public final class BigDecimalAdapter {
    @FromJson
    public final BigDecimal fromJson(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // Malformed text throws NumberFormatException.
        return new BigDecimal(str);
    }

    @ToJson
    public final String toJson(BigDecimal bigDecimal) {
        Intrinsics.checkNotNullParameter(bigDecimal, "value");
        String obj = bigDecimal.toString();
        Intrinsics.checkNotNullExpressionValue(obj, "value.toString()");
        return obj;
    }
}
