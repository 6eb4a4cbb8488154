/*
 * Wraps a no-argument action that hands a fixed OrderEntry to onDispatch. Type 0 passes the entry
 * itself, and any other type passes entry.getProduct(). invoke runs dispatchEntry and always
 * returns Unit.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.product.Product;

public final class EntryDispatcher extends sc.k_2 implements rc.a_2 {
    public final int type;
    public final rc.c_2 onDispatch;
    public final OrderEntry entry;

    public EntryDispatcher(rc.c_2 onDispatch, OrderEntry orderEntry, int i) {
        super(0);
        this.type = i;
        this.onDispatch = onDispatch;
        this.entry = orderEntry;
    }

    public final void dispatchEntry() {
        switch (this.type) {
            case 0: {
                ic.f_2.l("item", this.entry);
                this.onDispatch.K(this.entry);
                return;
            }
            default: {
                // With a non-zero type, onDispatch receives a Product rather than the OrderEntry,
                // so it must accept that type.
                Product product = this.entry.getProduct();
                ic.f_2.l("cartEntry.product", product);
                this.onDispatch.K(product);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                dispatchEntry();
                return unit;
            default:
                dispatchEntry();
                return unit;
        }
    }
}
