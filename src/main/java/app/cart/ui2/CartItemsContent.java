/*
 * Emits one swipeable cart row per call as a four-argument rc.g_2. l0 gets an item scope, an index
 * into entries, a composer and flag bits. The row uses SwipeDismissHandler type 1 to pass its
 * entry to onRemove.
 */
package app.cart.ui2;

import app.verification.a1_2;
import app.verification.l4_2;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.model.data.order.OrderEntry;

import app.ui.compose2.ga_2;

public final class CartItemsContent extends sc.k_2 implements rc.g_2 {
    public final List entries;
    public final rc.c_2 onRemove;
    public final boolean readOnly;
    public final rc.e_2 onEntryChanged;
    public final rc.e_2 onEntryRemoved;

    public CartItemsContent(ArrayList arrayList, rc.c_2 onRemove, boolean z, rc.e_2 onEntryChanged, rc.e_2 onEntryRemoved) {
        super(4);
        this.entries = arrayList;
        this.onRemove = onRemove;
        this.readOnly = z;
        this.onEntryChanged = onEntryChanged;
        this.onEntryRemoved = onEntryRemoved;
    }

    @Override
    public final Object l0(Object obj, Object obj2, Object obj3, Object obj4) {
        x0.c_2 itemScope = (x0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        k1.j_2 composer = (k1.j_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        ic.f_2.m("$this$items", itemScope);
        // Each flag field is filled only when the caller left it zero: 4 or 2 from h(itemScope),
        // then 32 or 16 from f(index). Starting from 0 with both calls false gives 2 | 16 = 18.
        if ((intValue2 & 14) == 0) {
            intValue2 |= ((k1.y_2) composer).h(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            intValue2 |= ((k1.y_2) composer).f(intValue) ? 32 : 16;
        }
        // The row is replaced by Y() only when the masked flags equal 146 and D() is true.
        // Reaching 146 also needs bit 128, which only the incoming flags can supply. In the
        // example above, 18 & 731 is 18, so the row is drawn.
        if ((intValue2 & 731) != 146 || !((k1.y_2) composer).D()) {
            OrderEntry orderEntry = (OrderEntry) this.entries.get(intValue);
            l4_2.a(l4_2.b(new SwipeDismissHandler(this.onRemove, orderEntry, 1), composer), null,
                    m7.h_2.t(a1_2.EndToStart), null, CartDefaults.cartDefaults,
                    y.p_2.g(composer, -193145532,
                            new s0.w_2(orderEntry, this.readOnly, this.onEntryChanged, this.onEntryRemoved)),
                    composer, 221568, 10);
            ga_2.d(null, 0L, 0.0f, 0.0f, composer, 0, 15);
        } else {
            ((k1.y_2) composer).Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
