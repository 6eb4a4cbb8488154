/*
 * Single-argument callback whose behaviour is fixed by mode, which the chosen constructor sets,
 * with the five fields reused under different casts. Mode 0 takes a text layout result and
 * refreshes selection and cursor flags on a d2_2. Mode 1 takes a tapped position and requests
 * focus, shows the keyboard, moves the cursor or forwards the position. Mode 2 sets two sc.s_2
 * fields and hands an entry to a controller. Mode 3 fills a lazy list with the non-null order
 * entries.
 */
package app.ui.animation;

import java.util.ArrayList;
import java.util.List;

import no.syvavex.model.data.order.OrderEntry;

import app.cart.ui2.CartItemsContent;
import app.cart.ui2.ListItemMapper;
import app.cart.ui2.OrderEntryHashCodeMapper;

import kotlin.Unit;

import runtime.Intrinsics;

import app.functions.Function1;
import app.functions.Function2;

import sc.Lambda;

public final class MultiModeHandler extends Lambda implements Function1 {
    public final int mode;
    public final Object state;
    public final boolean flag;
    public final Object callbackA;
    public final Object callbackB;
    public final Object extra;

    /**
     * Mode 1: callbackA is the focus requester, callbackB the manager and extra the b3.o_2
     * mapping.
     */
    public MultiModeHandler(d2_2 state, y1.k_2 focusRequester, boolean flag, g1.v_2 manager, b3.o_2 offsetMapping) {
        super(1);
        this.mode = 1;
        this.state = state;
        this.callbackA = focusRequester;
        this.flag = flag;
        this.callbackB = manager;
        this.extra = offsetMapping;
    }

    @Override
    public final Object invoke(Object p1) {
        o0_2 cursorMode = o0_2.Cursor;
        o0_2 selectionMode = o0_2.Selection;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object extra = this.extra;
        Object callbackA = this.callbackA;
        Object callbackB = this.callbackB;
        Object state = this.state;

        switch (mode) {
            case 0:
            {
                n2.t_2 layoutResult = (n2.t_2) p1;
                Intrinsics.m("it", layoutResult);
                d2_2 textState = (d2_2) state;
                // The layout is stored first and copied into the layout proxy at the end, whether
                // or not flag is set.
                textState.g = layoutResult;
                // In Selection mode, n() or k() runs depending on textState.k, then l and m get
                // s7.w_2.l with true and false. In Cursor mode only n is set. Any other mode skips
                // both, but k7.a_2.y still runs.
                if (flag) {
                    if (textState.a() == selectionMode) {
                        if (textState.k) {
                            ((g1.v_2) callbackB).n();
                        } else {
                            ((g1.v_2) callbackB).k();
                        }
                        g1.v_2 manager = (g1.v_2) callbackB;
                        boolean a = s7.w_2.l(manager, true);
                        textState.l.setValue(a);
                        boolean b = s7.w_2.l(manager, false);
                        textState.m.setValue(b);
                    } else if (textState.a() == cursorMode) {
                        boolean visible = s7.w_2.l((g1.v_2) callbackB, true);
                        textState.n.setValue(visible);
                    }
                    k7.a_2.y(textState, (b3.b0_2) callbackA, (b3.o_2) extra);
                }
                e2_2 layoutProxy = textState.c();
                if (layoutProxy != null) {
                    layoutProxy.b = layoutResult;
                }
            }
            return unit;
            case 1:
            {
                long position = ((z1.c_2) p1).a;
                d2_2 textState = (d2_2) state;
                y1.k_2 focusRequester = (y1.k_2) callbackA;
                // flag is read inverted, so the keyboard request happens only when flag is false.
                boolean editable = !flag;
                // An unfocused field only requests focus. The ShowKeyboard command needs existing
                // focus, a non-null session and a true session.a().
                if (!textState.b()) {
                    focusRequester.a();
                } else if (editable) {
                    b3.i0_2 session = textState.d;
                    if (session != null && session.a()) {
                        ((b3.f0_2) session.b).a(b3.d0_2.ShowKeyboard);
                    }
                }
                // Focus is read again here, so the cursor moves only if textState.b() reports
                // focus at this point.
                if (textState.b()) {
                    if (textState.a() != selectionMode) {
                        e2_2 layoutProxy = textState.c();
                        if (layoutProxy != null) {
                            b3.o_2 offsetMapping = (b3.o_2) extra;
                            b3.h_2 editProcessor = textState.c;
                            Intrinsics.m("editProcessor", editProcessor);
                            Intrinsics.m("offsetMapping", offsetMapping);
                            y_2 onValueChange = textState.r;
                            Intrinsics.m("onValueChange", onValueChange);
                            // The position becomes a layout offset via b(true, position), then
                            // goes through offsetMapping.f; an offset of 7 is passed as both
                            // arguments of z.f_2.f.
                            int offset = offsetMapping.f(layoutProxy.b(true, position));
                            onValueChange.invoke(b3.b0_2.a(editProcessor.a, null, z.f_2.f(offset, offset), 5));
                            // Cursor mode is set only for non-empty text.
                            if (textState.a.a.length() > 0) {
                                textState.j.setValue(cursorMode);
                            }
                        }
                    } else {
                        ((g1.v_2) callbackB).g(new z1.c_2(position));
                    }
                }
            }
            return unit;
            case 2:
            {
                f5.j_2 target = (f5.j_2) p1;
                // Both sc.s_2 X fields are set to true before the controller's v is called.
                Intrinsics.m("entry", target);
                ((sc.s_2) state).X = true;
                ((sc.s_2) callbackB).X = true;
                ((f5.p_2) callbackA).v(target, flag, (fc.j_2) extra);
            }
            return unit;
            default:
            {
                x0.v_2 scope = (x0.v_2) p1;
                Intrinsics.m("$this$LazyColumn", scope);
                Iterable list = (Iterable) (List) state;
                // Null items are dropped, so the count in rewardPoints given to lazyScope.a.a is
                // the non-null count: a list of 5 with one null yields 4 items.
                ArrayList entries = new ArrayList<>();
                for (Object obj: list) {
                    if (obj != null) {
                        entries.add((OrderEntry) obj);
                    }
                }
                OrderEntryHashCodeMapper onQuantityChanged = OrderEntryHashCodeMapper.INSTANCE;
                Function1 onDelete = (Function1) callbackB;
                boolean removeEnabled = this.flag;
                Function2 onQuantityDecreased = (Function2) callbackA;
                Function2 onQuantityIncreased = (Function2) extra;
                f5.o_2 contentType = f5.o_2.E0;
                int rewardPoints = entries.size();
                // Both ListItemMapper instances and CartItemsContent read the same filtered list,
                // so their positions line up with that count.
                ListItemMapper loyaltyPoints = new ListItemMapper(0, entries, onQuantityChanged);
                ListItemMapper currency = new ListItemMapper(1, entries, contentType);
                r1.d_2 content = y.p_2.h(new CartItemsContent(entries, onDelete, removeEnabled, onQuantityDecreased, onQuantityIncreased), true, -632812321);
                x0.h_2 lazyScope = (x0.h_2) scope;
                x0.f_2 interval = new x0.f_2(loyaltyPoints, currency, content);
                lazyScope.a.a(rewardPoints, interval);
            }
            return unit;
        }
    }

    /**
     * Mode 0: callbackA is the b3.b0_2 passed to k7.a_2.y, callbackB the manager for the selection
     * flags and extra the b3.o_2 mapping.
     */
    public MultiModeHandler(d2_2 state, boolean autoHide, g1.v_2 showMagnifier, b3.b0_2 w, b3.o_2 offsetMapping) {
        super(1);
        this.mode = 0;
        this.state = state;
        this.flag = autoHide;
        this.callbackB = showMagnifier;
        this.callbackA = w;
        this.extra = offsetMapping;
    }

    /**
     * Mode 3: state is the entry list, callbackB the delete callback, callbackA and extra the two
     * quantity callbacks and flag the value passed to CartItemsContent.
     */
    public MultiModeHandler(List entries, Function1 onDelete, boolean removeEnabled, Function2 onQuantityDecreased, Function2 onQuantityIncreased) {
        super(1);
        this.mode = 3;
        this.state = entries;
        this.callbackB = onDelete;
        this.flag = removeEnabled;
        this.callbackA = onQuantityDecreased;
        this.extra = onQuantityIncreased;
    }

    /**
     * Mode 2: state and callbackB are the two sc.s_2 values set to true, callbackA the controller
     * and extra the block.
     */
    public MultiModeHandler(sc.s_2 handled, sc.s_2 visited, f5.p_2 controller, boolean flag, fc.j_2 block) {
        super(1);
        this.mode = 2;
        this.state = handled;
        this.callbackB = visited;
        this.callbackA = controller;
        this.flag = flag;
        this.extra = block;
    }
}
