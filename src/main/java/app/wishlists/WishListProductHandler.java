/*
 * Acts as a single-argument callback for the wishlist products screen, with behaviour picked by
 * mode. Mode 0 takes a WishListProduct and opens a ListDialog for its product. Any other mode
 * takes a PointOfService and passes it to the fragment's setStore. The dialog path does nothing
 * for anonymous sessions or for entries without a product, and both paths return Unit.
 */
package app.wishlists;

import no.syvavex.model.WishListProduct;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.util.UserSessionUtil;
import no.syvavex.wishlists.WishListProductsFragment;

import app.wishlist.ListDialog;

public final class WishListProductHandler extends sc.k_2 implements rc.c_2 {
    public final int mode;
    public final WishListProductsFragment fragment;

    public WishListProductHandler(WishListProductsFragment fragment, final int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object K(Object arg1) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        int mode = this.mode;
        ListDialog td;
        Product productN;
        WishListProductsFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                WishListProduct product = (WishListProduct) arg1;
                ic.f_2.m("product", product);
                WishListProductsFragment.Companion companion = WishListProductsFragment.Companion;
                fragment.getClass();
                UserSessionUtil session = UserSessionUtil.INSTANCE;
                boolean anonymous = UserSessionUtil.isAnonymous();
                if (!anonymous) {
                    productN = product.getProduct();
                    if (productN != null) {
                        int marker = ListDialog.INIT_MARKER;
                        td = ListDialog.createListDialog(productN);
                        // The fragment is set as the dialog's listener before show, so it is
                        // already in place when the dialog appears.
                        td.listener = fragment;
                        // The retry uses the same dialog and the "Dialog" tag. It is not wrapped
                        // again, so a failure there, or requireActivity on a detached fragment,
                        // propagates.
                        try {
                            td.show(fragment.getFragmentManager(), "Dialog");
                        } catch (NullPointerException e) {
                            // Fall back to the activity's fragment manager
                            td.show(fragment.requireActivity().getSupportFragmentManager(), "Dialog");
                        }
                    }
                }
                return result;
            default:
                // Non-zero modes must be given a PointOfService; any other argument type throws
                // ClassCastException here.
                PointOfService pointOfService = (PointOfService) arg1;
                fragment.getClass();
                // The store property's observer hands the new store on to the adapter.
                fragment.setStore(pointOfService);
                return result;
        }
    }
}
