/*
 * Handles a tapped Product by forwarding it to onProductSelected, and both types do the same.
 * handleProduct acts only when enabled is true and the code of the stored entry's product is
 * non-null and does not contain "gavekort". It then calls onProductSelected with q7.f_2.u applied
 * to the tapped product's code, plus Boolean.FALSE.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.Product;
import no.syvavex.productDisplay.ProductDisplayFragment;

public final class ProductClickHandler extends sc.k_2 implements rc.c_2 {
    public final int type;
    public final boolean enabled;
    public final OrderEntry entry;
    public final rc.e_2 onProductSelected;

    public ProductClickHandler(boolean z, OrderEntry entry, rc.e_2 onProductSelected, int i) {
        super(1);
        this.type = i;
        this.enabled = z;
        this.entry = entry;
        this.onProductSelected = onProductSelected;
    }

    @Override
    public final Object K(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                handleProduct((Product) obj);
                return unit;
            default:
                handleProduct((Product) obj);
                return unit;
        }
    }

    public final void handleProduct(Product product) {
        switch (this.type) {
            case 0:
                ic.f_2.m("it", product);
                // When enabled is false the tap is dropped without calling onProductSelected.
                if (this.enabled) {
                    // The filter reads the code from the stored entry's product, while the value
                    // passed on comes from the argument's code.
                    String code = this.entry.getProduct().getCode();
                    // gift cards are not opened in the product view
                    if (code != null && !code.contains("gavekort")) {
                        int requestCode = ProductDisplayFragment.REQUEST_CODE;
                        this.onProductSelected.E(q7.f_2.u(product.getCode()), Boolean.FALSE);
                    }
                }
                return;
            default:
                ic.f_2.m("it", product);
                if (this.enabled) {
                    String code2 = this.entry.getProduct().getCode();
                    if (code2 != null && !code2.contains("gavekort")) {
                        int requestCode2 = ProductDisplayFragment.REQUEST_CODE;
                        this.onProductSelected.E(q7.f_2.u(product.getCode()), Boolean.FALSE);
                    }
                }
                return;
        }
    }
}
