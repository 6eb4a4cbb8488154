/*
 * Adds no members; only merges its six supertypes into one type.
 */
package app.cart.ui;

import rc.i_2;

public interface ProductRowContent extends rc.e_2, rc.f_2, rc.g_2, rc.h_2, i_2, ec.a_2 {
}
