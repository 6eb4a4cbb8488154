/*
 * Holds one shared content value, built once at class load from j3.i_2.L0, false and a fixed int.
 */
package app.wishlists;

import y.p_2;

public abstract class WishListComposables {
    public static final r1.d_2 content = p_2.h(j3.i_2.L0, false, 1206376654);
}
