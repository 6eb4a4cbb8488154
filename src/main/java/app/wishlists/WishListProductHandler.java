package app.wishlists;

import app.classpath.FragmentPropertyObserver;

import dialog.DialogFactory;

import no.syvavex.model.WishListProduct;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.store.PointOfService;
import no.syvavex.util.UserSessionUtil;
import no.syvavex.wishlists.WishListProductsFragment;

import products.WishListProductsCompanion;

import app.wishlist.ListDialog;

/**
 * Mode 0 opens the list dialog for a tapped product. Any other mode stores the chosen
 * PointOfService in the fragment's store property.
 */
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
                WishListProductsCompanion companion = WishListProductsFragment.Companion;
                fragment.getClass();
                UserSessionUtil session = UserSessionUtil.INSTANCE;
                boolean anonymous = UserSessionUtil.isAnonymous();
                // Anonymous users and entries without a product get no dialog, and no message is
                // shown.
                if (!anonymous) {
                    productN = product.getProduct();
                    if (productN != null) {
                        int marker = ListDialog.INIT_MARKER;
                        td = DialogFactory.newInstance(productN);
                        // The fragment receives the dialog's callbacks.
                        td.listener = fragment;
                        // Only NullPointerException triggers the retry. Any other failure
                        // propagates to the caller.
                        try {
                            app.network.N0(fragment.S(), "Dialog");
                        } catch (NullPointerException e) {
                            // Fall back to the activity's fragment manager
                            app.network.N0(fragment.B0().w(), "Dialog");
                        }
                    }
                }
                return result;
            default:
                PointOfService pointOfService = (PointOfService) arg1;
                fragment.getClass();
                // The first entry of storeProperties is handed to the observer as the property
                // being changed.
                zc.h_2 property = WishListProductsFragment.storeProperties[0];
                FragmentPropertyObserver storeDelegate = fragment.storeDelegate;
                storeDelegate.getClass();
                ic.f_2.m("property", property);
                // The old value is read before the write so afterChange receives both old and new.
                // This order must be kept.
                Object oldValue = storeDelegate.value;
                storeDelegate.value = pointOfService;
                storeDelegate.afterChange(oldValue, pointOfService, property);
                return result;
        }
    }
}
