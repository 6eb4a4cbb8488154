package no.syvavex.typeAdapters;

import ic.f_2;

import java.math.BigDecimal;

import yb.m0_2;
import yb.o_2;

public final class BigDecimalAdapter {
    @o_2
    public final BigDecimal fromJson(String str) {
        f_2.m("value", str);
        return new BigDecimal(str);
    }

    @m0_2
    public final String toJson(BigDecimal bigDecimal) {
        f_2.m("value", bigDecimal);
        // May use exponent notation, e.g. 1 with scale -3 gives "1E+3"; fromJson reads that back
        // unchanged.
        String obj = bigDecimal.toString();
        f_2.l("value.toString()", obj);
        return obj;
    }
}
