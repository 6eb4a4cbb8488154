/*
 * Keeps a reference to one WishListProductsFragment, set in the constructor and exposed as a final
 * public field.
 */
package app.wishlists;

import no.syvavex.wishlists.WishListProductsFragment;

public final class FragmentHolder {
    public final WishListProductsFragment fragment;

    public FragmentHolder(WishListProductsFragment fragment) {
        this.fragment = fragment;
    }
}
