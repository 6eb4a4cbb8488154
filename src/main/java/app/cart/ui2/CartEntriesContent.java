/*
 * Emits the cart's entries as rows when invoked as an rc.e_2 with a Composer and flag bits. E
 * first sets up a layout from a measure policy, the current composition locals and a node factory.
 * It then walks the cart's entries and passes each one to l4_2.a with a SwipeDismissHandler that
 * forwards the entry to onEntryPressed. Each row's content receives readOnly and the changed,
 * removed and select callbacks. A null cart or a null entry list emits the layout with no rows.
 */
package app.cart.ui2;

import app.verification.a1_2;
import app.verification.l4_2;

import java.util.List;

import k1.q2_2;
import androidx.compose.runtime.CompositionLocalMap;

import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;

import app.ui.compose2.ga_2;
import app.ui.compose2.ze_2;
import i.g_2;

public final class CartEntriesContent extends sc.k_2 implements rc.e_2 {
    public final Cart cart;
    public final rc.c_2 onEntryPressed;
    public final boolean readOnly;
    public final rc.e_2 onEntryChanged;
    public final rc.e_2 onEntryRemoved;
    public final rc.c_2 onSelectEntry;

    public CartEntriesContent(Cart cart, rc.c_2 onEntryPressed, boolean z, rc.e_2 onEntryChanged, rc.e_2 onEntryRemoved, rc.c_2 onSelectEntry) {
        super(2);
        this.cart = cart;
        this.onEntryPressed = onEntryPressed;
        this.readOnly = z;
        this.onEntryChanged = onEntryChanged;
        this.onEntryRemoved = onEntryRemoved;
        this.onSelectEntry = onSelectEntry;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // With flags of 2 (2 & 11 is 2) and D() true, only Y() runs and no content is emitted. Any
        // other flags, for example 3, rebuild the whole column.
        if ((((Number) obj2).intValue() & 11) == 2 && k1.y_2.of(composer).D()) {
            k1.y_2.of(composer).Y();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.f(v1.j_2.c), a2.s_2.d);
            runtime.ComposerImpl composerImpl = runtime.ComposerImpl.of(composer);
            composerImpl.e0(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = w0.w_2.a(w0.j_2.c, nf.k_2.A0, composerImpl);
            composerImpl.e0(-1323940314);
            int i = composerImpl.N;
            CompositionLocalMap localMap = composerImpl.q();
            p2.i_2.B.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = p2.h_2.b;
            r1.d_2 content = androidx.compose.ui.layout.a_2.m(modifier);
            // If the composer's a field is not an Applier, y.p_2.q is called. Should it return,
            // throw null raises a NullPointerException.
            if (!(composerImpl.a instanceof androidx.compose.runtime.Applier)) {
                y.p_2.q();
                throw null;
            }
            composerImpl.h0();
            // M picks between p(nodeFactory) and s0(), so the node factory is used only when M is
            // true.
            if (composerImpl.M) {
                composerImpl.p(nodeFactory);
            } else {
                composerImpl.s0();
            }
            ze_2.l(composerImpl, measurePolicy, p2.h_2.f);
            ze_2.l(composerImpl, localMap, p2.h_2.e);
            kotlin.jvm.functions.Function2 setterBlock = p2.h_2.i;
            // The setter block runs when M is true or when G() no longer equals the current N. For
            // example, an N of 5 against a stored 4 runs it.
            if (composerImpl.M || !ic.f_2.e(composerImpl.G(), Integer.valueOf(i))) {
                g_2.o(i, composerImpl, i, setterBlock);
            }
            v.d_2.b(0, content, new q2_2(composerImpl), composerImpl, 2058660585);
            Cart cart = this.cart;
            List<OrderEntry> entries = cart != null ? cart.getEntries() : null;
            composerImpl.e0(952175478);
            if (entries != null) {
                for (OrderEntry orderEntry : entries) {
                    // Each entry's key comes from its hashCode, so two entries with equal hashCode
                    // share a key.
                    composerImpl.c0(-2075184038, orderEntry.hashCode());
                    // SwipeDismissHandler type 0 calls onEntryPressed with this entry only for a
                    // DismissedToStart swipe.
                    l4_2.a(l4_2.b(new SwipeDismissHandler(this.onEntryPressed, orderEntry, 0), composerImpl), null,
                            m7.h_2.t(a1_2.EndToStart), null, CartTheme.cartTheme,
                            y.p_2.g(composerImpl, 319548744,
                                    new e1.e0_2(orderEntry, this.readOnly, this.onEntryChanged, this.onEntryRemoved, this.onSelectEntry, 1)),
                            composerImpl, 221568, 10);
                    ga_2.d(null, 0L, 0.0f, 0.0f, composerImpl, 0, 15);
                    composerImpl.v(false);
                }
            }
            v.d_2.e(composerImpl, false, false, true, false);
            composerImpl.v(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
