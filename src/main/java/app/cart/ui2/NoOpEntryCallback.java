/*
 * Shared two-argument callback that ignores an index and an OrderEntry and returns Unit.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;

public final class NoOpEntryCallback extends sc.k_2 implements rc.e_2 {
    public static final NoOpEntryCallback INSTANCE = new NoOpEntryCallback();

    public NoOpEntryCallback() {
        super(2);
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        ((Number) obj).intValue();
        // The casts still run, so a first argument that is not a Number, or a second that is not
        // an OrderEntry, throws.
        ic.f_2.m("<anonymous parameter 1>", (OrderEntry) obj2);
        return kotlin.Unit.INSTANCE;
    }
}
