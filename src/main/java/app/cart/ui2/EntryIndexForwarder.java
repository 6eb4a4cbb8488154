/*
 * Turns a one-argument index callback into a two-argument one. K unboxes the Number it receives,
 * and handleIndex calls onEntry.E(index, entry) with the fixed OrderEntry. Both types do the same
 * work; type 0 boxes the index explicitly while the other branch autoboxes it.
 */
package app.cart.ui2;

import no.syvavex.model.data.order.OrderEntry;

public final class EntryIndexForwarder extends sc.k_2 implements rc.c_2 {
    public final int type;
    public final rc.e_2 onEntry;
    public final OrderEntry entry;

    public EntryIndexForwarder(rc.e_2 onEntry, OrderEntry orderEntry, int i) {
        super(1);
        this.type = i;
        this.onEntry = onEntry;
        this.entry = orderEntry;
    }

    @Override
    public final Object K(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // A non-Number argument throws ClassCastException before onEntry is reached.
                handleIndex(((Number) obj).intValue());
                return unit;
            default:
                handleIndex(((Number) obj).intValue());
                return unit;
        }
    }

    public final void handleIndex(int i) {
        switch (this.type) {
            case 0: {
                Integer index = i;
                ic.f_2.l("item", this.entry);
                this.onEntry.E(index, this.entry);
                return;
            }
            default: {
                this.onEntry.E(i, this.entry);
                return;
            }
        }
    }
}
