/*
 * A shared one-argument mapper that passes an OrderEntry to ic.f_2.m and returns its hashCode
 * boxed as an Integer. Entries with equal hash codes map to equal values.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;

public final class OrderEntryHashCodeMapper extends sc.k_2 implements rc.c_2 {
    public static final OrderEntryHashCodeMapper INSTANCE = new OrderEntryHashCodeMapper();

    public OrderEntryHashCodeMapper() {
        super(1);
    }

    @Override
    public final Object K(Object obj) {
        OrderEntry orderEntry = (OrderEntry) obj;
        ic.f_2.m("listItem", orderEntry);
        return Integer.valueOf(orderEntry.hashCode());
    }
}
