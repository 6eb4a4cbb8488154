/*
 * Shared one-argument callback that accepts an OrderEntry and returns Unit. A non-OrderEntry
 * argument fails the cast in K.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;

public final class NoOpEntryConsumer extends sc.k_2 implements rc.c_2 {
    public static final NoOpEntryConsumer INSTANCE = new NoOpEntryConsumer();

    public NoOpEntryConsumer() {
        super(1);
    }

    @Override
    public final Object K(Object obj) {
        ic.f_2.m("it", (OrderEntry) obj);
        return kotlin.Unit.INSTANCE;
    }
}
