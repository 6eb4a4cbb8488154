/*
 * Decides whether a swipe on a cart row is accepted. onSwipeDismiss returns true and hands the
 * entry to onRemove only for DismissedToStart. For any other DismissValue it returns false without
 * calling onRemove. CartEntriesContent uses type 0 and CartItemsContent uses type 1; the two
 * branches differ only in an extra call on the entry before removal.
 */
package app.cart.ui2;

import androidx.compose.material.DismissValue;

import no.syvavex.model.data.order.OrderEntry;

public final class SwipeDismissHandler extends sc.k_2 implements rc.c_2 {
    public final int type;
    public final rc.c_2 onRemove;
    public final OrderEntry entry;

    public SwipeDismissHandler(rc.c_2 onRemove, OrderEntry orderEntry, int i) {
        super(1);
        this.type = i;
        this.onRemove = onRemove;
        this.entry = orderEntry;
    }

    @Override
    public final Object K(Object obj) {
        switch (this.type) {
            case 0:
                return onSwipeDismiss((DismissValue) obj);
            default:
                return onSwipeDismiss((DismissValue) obj);
        }
    }

    public final Boolean onSwipeDismiss(DismissValue dismissValue) {
        // Compared by identity, which works because DismissValue's constants are enum values.
        DismissValue dismissedToStart = DismissValue.DismissedToStart;
        boolean z = true;
        switch (this.type) {
            case 0:
                ic.f_2.m("it", dismissValue);
                if (dismissValue == dismissedToStart) {
                    ic.f_2.l("item", this.entry);
                    this.onRemove.K(this.entry);
                } else {
                    z = false;
                }
                return z;
            default:
                ic.f_2.m("it", dismissValue);
                if (dismissValue == dismissedToStart) {
                    this.onRemove.K(this.entry);
                } else {
                    z = false;
                }
                return z;
        }
    }
}
