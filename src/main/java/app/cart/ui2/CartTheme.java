package app.cart.ui2;

import app.verification.j6_2;

public abstract class CartTheme {
    /**
     * Built once when the class loads and reused for every row CartEntriesContent draws.
     */
    public static final r1.d_2 cartTheme = y.p_2.h(j6_2.v0, false, -205257367);
}
