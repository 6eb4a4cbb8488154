/*
 * Renders three parts of the product display fragment, chosen by kind. Kind 0 shows product info
 * with the count of the fragment's product code in the current cart. Kind 1 shows a facet dialog
 * when the fragment holds a facet value. Any other kind shows the product's availability. Each
 * part reads the fragment's state on every run that is not skipped and passes a
 * ProductDisplayFragmentRunnable built with index 0, 1 or 2.
 */
package app.product.ui;

import app.api2.CartManager;
import app.ui.compose2.ComposeScreensKt;
import app.ui.compose2.ShopUiKt;
import app.ui.compose2.ViewHelpersKt;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.product.FacetValueNew;
import no.syvavex.model.data.product.Product;
import no.syvavex.productDisplay.ProductDisplayFragment;

public final class ProductDisplayComposable extends sc.k_2 implements rc.e_2 {
    public final int kind;
    public final ProductDisplayFragment fragment;

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderDisplay((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
            case 1:
                renderDisplay((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderDisplay((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderDisplay(k1.j_2 composer, int i) {
        switch (this.kind) {
            case 0:
                // As in the other kinds, i & 11 == 2 with D() true ends the call through Y(). For
                // example, i = 2 may skip and i = 3 never does.
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl = (k1.y_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.Y();
                        return;
                    }
                }
                // The cart value comes from CartManager.cartStateFlow through z.f_2.k and may be
                // null.
                k1.l3_2 collectAsState = z.f_2.k(CartManager.cartStateFlow, composer);
                int defaultInt = ProductDisplayFragment.DEFAULT_INT;
                Product product = this.fragment.getProduct();
                Cart cart = (Cart) collectAsState.getValue();
                // Example: a cart with a count of 3 for the product code passes 3, and a null cart
                // passes 0.
                ShopUiKt.showProductInfo(product, cart != null ? cart.getProductCount(this.fragment.productCode) : 0, new ProductDisplayFragmentRunnable(this.fragment, 0), new ProductDisplayOneArgCallback(this.fragment, 2), composer, 8, 0);
                return;
            case 1:
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl2 = (k1.y_2) composer;
                    if (composerImpl2.D()) {
                        composerImpl2.Y();
                        return;
                    }
                }
                // While facetValueState holds null, this kind emits nothing.
                if (this.fragment.facetValueState.getValue() != null) {
                    ViewHelpersKt.FacetDialog((FacetValueNew) this.fragment.facetValueState.getValue(), new ProductDisplayFragmentRunnable(this.fragment, 1), composer, 0);
                    return;
                }
                return;
            default:
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl3 = (k1.y_2) composer;
                    if (composerImpl3.D()) {
                        composerImpl3.Y();
                        return;
                    }
                }
                int defaultInt2 = ProductDisplayFragment.DEFAULT_INT;
                Product product2 = this.fragment.getProduct();
                // A null product still calls showAvailability, with null availability instead of
                // skipping the call.
                ComposeScreensKt.showAvailability(product2 != null ? product2.getAvailability() : null, new ProductDisplayFragmentRunnable(this.fragment, 2), composer, 8);
                return;
        }
    }

    public ProductDisplayComposable(ProductDisplayFragment productDisplayFragment, int i) {
        super(2);
        this.kind = i;
        this.fragment = productDisplayFragment;
    }
}
