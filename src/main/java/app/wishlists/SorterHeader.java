/*
 * Renders the wishlist sort header from a title and a sort callback, with the path chosen by mode.
 * In mode 0, renderSorter emits the layout directly through the composer: a column that holds a
 * row with the title text, a spacer and a clickable element. The element's click comes from a
 * remembered wrapper of onSortChange, and the path ends with two identical v.d_2.e calls. Any
 * other mode hands the title and callback to ReceiptSupportKt.actionSection.
 */
package app.wishlists;

import e2.f0_2;

import app.verification.j2_2;
import app.verification.s6_2;

import k1.q2_2;
import k1.u1_2;
import k1.y_2;

import n2.j0_2;

import no.syvavex.android.R;

import app.ui.support.u0_2;

import app.progress.AlignmentTokens;

import app.ui.compose2.ze_2;

import app.theme.AppTypography;

import app.ui.product.sa_2;

import app.ui.compose2.ReceiptSupportKt;

import v1.m_2;

import app.ui.layout.b1_2;
import app.ui.layout.c1_2;
import app.ui.layout.w_2;

import y.p_2;

public final class SorterHeader extends sc.k_2 implements rc.e_2 {
    public final int mode;
    public final String title;
    public final rc.c_2 onSortChange;
    public final int flags;

    public SorterHeader(String title, rc.c_2 onSortChange, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.title = title;
        this.onSortChange = onSortChange;
        this.flags = flags;
    }

    @Override
    public final Object E(Object arg1, Object arg2) {
        k1.j_2 composer = (k1.j_2) arg1;
        int changed = ((Number) arg2).intValue();
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Both cases call renderSorter alike; the mode only matters in the switch inside it.
        switch (this.mode) {
            case 0:
                renderSorter(composer, changed);
                return result;
            default:
                renderSorter(composer, changed);
                return result;
        }
    }

    public final void renderSorter(k1.j_2 composer, int changed) {
        rc.c_2 onSortChange = this.onSortChange;
        String title = this.title;
        switch (this.mode) {
            case 0:
                {
                    // Skip when nothing changed and the composer allows skipping
                    if ((changed & 0xb) == 2) {
                        // Reached only when changed & 0xb equals 2. For example, changed 2 or 6
                        // qualifies (2 & 11 = 2, 6 & 11 = 2), while 3 or 10 does not, so the
                        // header is emitted. Y is called and nothing is emitted only if
                        // skipping.D() also returns true.
                        y_2 skipping = (y_2) composer;
                        if (skipping.D()) {
                            skipping.Y();
                            return;
                        }
                    }
                    // This base modifier is the start of both fillWidth for the column and
                    // rowModifier for the row.
                    v1.j_2 modifier = v1.j_2.c;
                    m_2 fillWidth = androidx.compose.foundation.layout.c_2.f(modifier);
                    w0.c_2 start = w0.j_2.a;
                    int dpMarker = i3.d_2.Y;
                    // The spacing value built from 8 and the HORIZONTAL_ALIGNMENT token are what
                    // w_2.a receives when the column policy is built.
                    w0.g_2 spacing = w0.j_2.g(8);
                    v1.d_2 horizontal = AlignmentTokens.HORIZONTAL_ALIGNMENT;
                    y_2 impl = (y_2) composer;
                    // Column
                    impl.e0(-483455358);
                    j0_2 columnPolicy = w_2.a(spacing, horizontal, impl);
                    impl.e0(-1323940314);
                    // The N value is captured before the node is started and compared with
                    // impl.G() further down.
                    int columnHash = impl.N;
                    u1_2 columnLocals = impl.q();
                    p2.i_2.B.getClass();
                    k2.m_2 constructor = p2.h_2.b;
                    r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(fillWidth);
                    // validApplier is computed once and reused for the row. When impl.a is not a
                    // k1.d_2, p_2.q() runs and then null is thrown, which stops rendering with a
                    // NullPointerException.
                    boolean validApplier = impl.a instanceof k1.d_2;
                    if (!validApplier) {
                        p_2.q();
                        throw null;
                    }
                    impl.h0();
                    // The same M flag chooses between p with the constructor and s0, and also
                    // forces the hash setter below.
                    if (impl.M) {
                        impl.p(constructor);
                    } else {
                        impl.s0();
                    }
                    f0_2 setMeasurePolicy = p2.h_2.f;
                    ze_2.l(impl, columnPolicy, setMeasurePolicy);
                    f0_2 setLocals = p2.h_2.e;
                    ze_2.l(impl, columnLocals, setLocals);
                    f0_2 setHash = p2.h_2.i;
                    // i.g_2.o runs with setHash only when M is set or G() differs from columnHash,
                    // so a matching value skips that call.
                    if (impl.M || !ic.f_2.e(impl.G(), columnHash)) {
                        i.g_2.o(columnHash, impl, columnHash, setHash);
                    }
                    v.d_2.b(0, columnContent, new q2_2(impl), impl, 2058660585);
                    // rowModifier starts from the same base modifier, adds the vmp_narvik colour
                    // resolved through impl, then the values 16, 0 and 2, and finally 32.
                    m_2 rowModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.e(modifier,
                            cb.a_2.m(R.color.vmp_narvik, impl)), 16, 0.0F, 2), 32);
                    v1.e_2 vertical = AlignmentTokens.VERTICAL_ALIGNMENT;
                    // Row
                    impl.e0(693286680);
                    j0_2 rowPolicy = b1_2.a(w0.j_2.a, vertical, impl);
                    impl.e0(-1323940314);
                    // The row repeats the column steps with its own policy, locals and hash. It
                    // reuses constructor and the three setters taken for the column.
                    int rowHash = impl.N;
                    u1_2 rowLocals = impl.q();
                    r1.d_2 rowContent = androidx.compose.ui.layout.a_2.m(rowModifier);
                    if (!validApplier) {
                        p_2.q();
                        throw null;
                    }
                    impl.h0();
                    if (impl.M) {
                        impl.p(constructor);
                    } else {
                        impl.s0();
                    }
                    ze_2.l(impl, rowPolicy, setMeasurePolicy);
                    ze_2.l(impl, rowLocals, setLocals);
                    if (impl.M || !ic.f_2.e(impl.G(), rowHash)) {
                        i.g_2.o(rowHash, impl, rowHash, setHash);
                    }
                    v.d_2.b(0, rowContent, new q2_2(impl), impl, 2058660585);
                    // A null title falls back to "Sorter"; the text is passed with
                    // AppTypography.ButtonStyle.
                    s6_2.b(title == null ? "Sorter" : title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, AppTypography.ButtonStyle, impl, 0, 1572864, 65534);
                    androidx.compose.foundation.layout.a_2.c(c1_2.a(1.0F), impl, 0);
                    // Remembered click callback, recreated when onSortChange changes
                    impl.e0(1157296644);
                    boolean callbackChanged = impl.h(onSortChange);
                    // Besides a changed onSortChange, a slot value equal to b9.e_2.x0 also causes
                    // a new u0_2 built from 7 and onSortChange to be stored with q0; otherwise the
                    // stored instance is reused.
                    Object remembered = impl.G();
                    if (callbackChanged || remembered == b9.e_2.x0) {
                        remembered = new u0_2(7, onSortChange);
                        impl.q0(remembered);
                    }
                    impl.v(false);
                    // The remembered value is cast to rc.a_2 and passed together with
                    // WishListComposables.content.
                    j2_2.a((rc.a_2) remembered, null, false, null, WishListComposables.content, impl, 24576, 14);
                    v.d_2.e(impl, false, true, false, false);
                    v.d_2.e(impl, false, true, false, false);
                    return;
                }
            default:
                // Other modes pass the stored flags with bit 1 set through sa_2.t; the changed
                // argument is not used on this path.
                ReceiptSupportKt.actionSection(title, onSortChange, composer, sa_2.t(this.flags | 1));
                return;
        }
    }
}
