/*
 * Builds the shared cartDefaults at class load. A second y.p_2.h result is dropped.
 */
package app.cart.ui2;

import app.verification.j6_2;

public abstract class CartDefaults {
    public static final r1.d_2 cartDefaults = y.p_2.h(j6_2.w0, false, -1675168957);

    static {
        y.p_2.h(j3.i_2.B0, false, 1036737599);
    }
}
