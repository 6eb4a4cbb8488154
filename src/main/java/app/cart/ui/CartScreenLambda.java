/*
 * Composable two-argument lambda whose E unwraps the composer and changed flags and hands them to
 * render, where switchIndex picks one of three screens. Index 0 replays a stored d_2 with four
 * stored arguments, and the default calls WaitingListContent. Index 1 builds the cart scan screen
 * by hand. It emits a root layout node, then a column with a hint and a barcode scanner shown only
 * while the primary state is true. Last comes an overlay node whose checkout panel slides in and
 * out as the AutoHideTimer's visibility changes. Each node follows one order: open groups, compute
 * policy, create or reuse the node, set policy, locals and key hash, then run content.
 */
package app.cart.ui;

import a2.s_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.viewmodel.ScreenState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import k1.q2_2;
import androidx.compose.runtime.CompositionLocalMap;
import k1.y_2;

import k2.g0_2;

import app.cart.CheckoutViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.support.LayoutNodeCompanion;

import app.animation.d1_2;
import app.animation.i0_2;
import app.animation.l0_2;
import app.animation.m0_2;

import app.animation2.p1_2;
import androidx.compose.animation.core.SpringSpec;

import sc.k_2;

import app.ui.compose2.ComposeScreensKt;
import app.ui.compose2.ComposeScreensKt2;
import app.ui.compose2.ViewHelpersKt;
import app.ui.compose2.yd_2;
import app.ui.compose2.ze_2;

import app.ui.product.r_2;
import app.ui.product.sa_2;

import androidx.compose.ui.Modifier;

import app.ui.layout.q_2;
import app.ui.layout.w_2;

import androidx.compose.foundation.lazy.LazyListState;

import y.p_2;

import r1.d_2;

public final class CartScreenLambda extends k_2 implements rc.e_2 {
    public final int switchIndex;
    public final Object primary;
    public final Object modifier;
    public final Object onCheckout;
    public final Object viewModel;
    public final Object secondary;
    public final int changedBits;

    /**
     * Generic form for indexes 0 and 2; changedBits comes before switchIndex in the parameter
     * list.
     */
    public CartScreenLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        super(2);
        this.switchIndex = i2;
        this.primary = obj;
        this.modifier = obj2;
        this.onCheckout = obj3;
        this.viewModel = obj4;
        this.secondary = obj5;
        this.changedBits = i;
    }

    /**
     * Fixes index 1. Here primary is the column-visibility state, onCheckout the
     * CheckoutViewModel, viewModel the AutoHideTimer and secondary the state handed to the
     * checkout content.
     */
    public CartScreenLambda(MutableState composeState, Modifier modifier, int i, CheckoutViewModel checkoutViewModel, app.camera2.AutoHideTimer autoHideTimer, MutableState composeState2) {
        super(2);
        this.switchIndex = 1;
        this.primary = composeState;
        this.modifier = modifier;
        this.changedBits = i;
        this.onCheckout = checkoutViewModel;
        this.viewModel = autoHideTimer;
        this.secondary = composeState2;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                y_2 composer = y_2.of((Composer) obj);
                render(composer, ((Number) obj2).intValue());
                return unit;
            case 1:
                y_2 composer2 = y_2.of((Composer) obj);
                render(composer2, ((Number) obj2).intValue());
                return unit;
            default:
                y_2 composer3 = y_2.of((Composer) obj);
                render(composer3, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(y_2 composer, int changed) {
        switch (this.switchIndex) {
            case 0:
                {
                    ic.f_2.m("nc", composer);
                    ((d_2) this.primary).a(this.modifier, this.onCheckout, this.viewModel, this.secondary, composer, sa_2.t(this.changedBits) | 1);
                    return;
                }
            case 1:
                {
                    // Skips all emission when the masked flags equal 2 and D() reports true,
                    // calling Y() instead. For example, changed 2 gives 2 & 11 = 2 and may skip,
                    // while changed 3 gives 3 and always renders.
                    if ((changed & 11) == 2) {
                        y_2 composerImpl = (y_2) composer;
                        if (composerImpl.D()) {
                            composerImpl.Y();
                            return;
                        }
                    }
                    Modifier modifierCompanion = v1.j_2.c;
                    Modifier rootModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.d(modifierCompanion), s_2.b);
                    androidx.compose.ui.Alignment rootAlignment = nf.k_2.v0;
                    State composeState = (MutableState) this.primary;
                    Modifier modifier = (Modifier) this.modifier;
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.onCheckout;
                    app.camera2.AutoHideTimer autoHideTimer = (app.camera2.AutoHideTimer) this.viewModel;
                    MutableState composeState2 = (MutableState) this.secondary;
                    y_2 composerImpl2 = (y_2) composer;
                    composerImpl2.e0(733328855);
                    MeasurePolicy measurePolicy = q_2.c(rootAlignment, false, composerImpl2);
                    composerImpl2.e0(-1323940314);
                    int compoundKeyHash = composerImpl2.N;
                    CompositionLocalMap localMap = composerImpl2.q();
                    LayoutNodeCompanion.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = p2.h_2.b;
                    d_2 content = androidx.compose.ui.layout.a_2.m(rootModifier);
                    // The applier check is taken once here, and each of the three node emissions
                    // re-tests this flag before creating its node.
                    boolean validApplier = composerImpl2.a instanceof androidx.compose.runtime.Applier;
                    if (!validApplier) {
                        p_2.q();
                        throw null;
                    }
                    composerImpl2.h0();
                    // With M set, the node is created through nodeFactory; otherwise s0() is
                    // called instead. The setters below run in both cases.
                    if (composerImpl2.M) {
                        composerImpl2.p(nodeFactory);
                    } else {
                        composerImpl2.s0();
                    }
                    Function2 setMeasurePolicy = p2.h_2.f;
                    ze_2.l(composerImpl2, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = p2.h_2.e;
                    ze_2.l(composerImpl2, localMap, setLocalMap);
                    Function2 setCompoundKeyHash = p2.h_2.i;
                    // The key hash is written only while M is set or when G() differs from it, so
                    // an unchanged hash costs no write.
                    if (composerImpl2.M || !ic.f_2.e(composerImpl2.G(), compoundKeyHash)) {
                        i.g_2.o(compoundKeyHash, composerImpl2, compoundKeyHash, setCompoundKeyHash);
                    }
                    // The root's modifier content runs before any child is emitted.
                    content.C(new q2_2(composerImpl2), composerImpl2, 0);
                    composerImpl2.e0(2058660585);
                    composerImpl2.e0(672420204);
                    // The column exists only while primary is true. When it is false, the group
                    // opened just above is still closed by v(false) below, so opens and closes
                    // stay balanced either way.
                    if ((Boolean) composeState.getValue()) {
                        composerImpl2.e0(-483455358);
                        MeasurePolicy columnPolicy = w_2.a(w0.j_2.c, nf.k_2.A0, composerImpl2);
                        composerImpl2.e0(-1323940314);
                        int columnKeyHash = composerImpl2.N;
                        CompositionLocalMap columnLocalMap = composerImpl2.q();
                        d_2 columnContent = androidx.compose.ui.layout.a_2.m(modifierCompanion);
                        if (!validApplier) {
                            p_2.q();
                            throw null;
                        }
                        composerImpl2.h0();
                        if (composerImpl2.M) {
                            composerImpl2.p(nodeFactory);
                        } else {
                            composerImpl2.s0();
                        }
                        ze_2.l(composerImpl2, columnPolicy, setMeasurePolicy);
                        ze_2.l(composerImpl2, columnLocalMap, setLocalMap);
                        if (composerImpl2.M || !ic.f_2.e(composerImpl2.G(), columnKeyHash)) {
                            i.g_2.o(columnKeyHash, composerImpl2, columnKeyHash, setCompoundKeyHash);
                        }
                        v.d_2.b(0, columnContent, new q2_2(composerImpl2), composerImpl2, 2058660585);
                        int spacing = i3.d_2.Y;
                        // Fixed Norwegian hint asking the user to scan an item to add it to the
                        // cart.
                        ViewHelpersKt.MessageText("Skann en vare for å legge den i kurven din", 52, app.theme.AppTypography.ButtonStyle, composerImpl2, 438);
                        // The scanner's flags come from changedBits as (changedBits >> 3) & 0xe,
                        // since >> binds tighter than &. For example, 112 gives 14 & 14 = 14, and
                        // 22 gives 2 & 14 = 2.
                        ComposeScreensKt.showBarcodeScanner(modifier, 0, new app.cart.CartCallback(checkoutViewModel, 7), composerImpl2, this.changedBits >> 3 & 0xe, 2);
                        // Closes the column's groups opened above.
                        v.d_2.e(composerImpl2, false, true, false, false);
                    }
                    composerImpl2.v(false);
                    // The overlay modifier applies r_2.e with 3.0F to a_2.k(), then adds a
                    // pointer-input step from g0_2.a keyed on Unit with an OverlayPointerInput.
                    Modifier overlayModifier = g0_2.a(r_2.e(androidx.compose.foundation.layout.a_2.k(), 3.0F), Unit.INSTANCE, new app.camera2.OverlayPointerInput(null));
                    composerImpl2.e0(733328855);
                    MeasurePolicy overlayPolicy = q_2.c(nf.k_2.r0, false, composerImpl2);
                    composerImpl2.e0(-1323940314);
                    int overlayKeyHash = composerImpl2.N;
                    CompositionLocalMap overlayLocalMap = composerImpl2.q();
                    d_2 overlayContent = androidx.compose.ui.layout.a_2.m(overlayModifier);
                    if (!validApplier) {
                        p_2.q();
                        throw null;
                    }
                    composerImpl2.h0();
                    if (composerImpl2.M) {
                        composerImpl2.p(nodeFactory);
                    } else {
                        composerImpl2.s0();
                    }
                    ze_2.l(composerImpl2, overlayPolicy, setMeasurePolicy);
                    ze_2.l(composerImpl2, overlayLocalMap, setLocalMap);
                    if (composerImpl2.M || !ic.f_2.e(composerImpl2.G(), overlayKeyHash)) {
                        i.g_2.o(overlayKeyHash, composerImpl2, overlayKeyHash, setCompoundKeyHash);
                    }
                    v.d_2.b(0, overlayContent, new q2_2(composerImpl2), composerImpl2, 2058660585);
                    // Visibility comes from the current value of the state that z.f_2.k gives for
                    // the timer's stateFlow, read on every pass through this case.
                    boolean visible = ((app.camera2.PanelVisibility) z.f_2.k(autoHideTimer.stateFlow, composerImpl2).getValue()).visible;
                    // Enter uses a spring from yd_2.u(0.7F, 0.0F). Exit uses one from yd_2.u(0.0F,
                    // 400.0F) with an i3.g_2 built from s7.w_2.a(1, 1).
                    SpringSpec enterSpec = yd_2.u(0.7F, 0.0F, null, 6);
                    app.camera2.Direction direction = app.camera2.Direction.INSTANCE;
                    p1_2 converter = q0.k0_2.a;
                    i0_2 slideIn = new i0_2(2, direction);
                    // Enter is an l0_2 over a d1_2 holding the spring and an i0_2 tagged 2 with
                    // Direction. Exit below mirrors it as an m0_2 with tag 3 and Side.
                    l0_2 enterTransition = new l0_2(new d1_2(null, new q0.y0_2(enterSpec, slideIn), null, null, 13));
                    app.camera2.Side side = app.camera2.Side.INSTANCE;
                    int offsetConstant = i3.g_2.c;
                    long threshold = s7.w_2.a(1, 1);
                    SpringSpec exitSpec = yd_2.u(0.0F, 400.0F, new i3.g_2(threshold), 1);
                    i0_2 slideOut = new i0_2(3, side);
                    // Drives the panel: sc.j_2.c receives the visible flag, both transitions, and
                    // content from p_2.g wrapping CheckoutContent over secondary and the view
                    // model.
                    sc.j_2.c(visible, null, enterTransition, new m0_2(new d1_2(null, new q0.y0_2(exitSpec, slideOut), null, null, 13)), null,
                            p_2.g(composerImpl2, 747642993, new app.checkout3.CheckoutContent(composeState2, 5, checkoutViewModel)), composerImpl2, 200064, 18);
                    // Two closes: the first for the overlay node, the second for the root node,
                    // matching their two openings.
                    v.d_2.e(composerImpl2, false, true, false, false);
                    v.d_2.e(composerImpl2, false, true, false, false);
                    return;
                }
            default:
                // Fields are cast straight to WaitingListContent's parameter types, so a mismatch
                // throws ClassCastException.
                ComposeScreensKt2.WaitingListContent((ScreenState) this.primary, (LazyListState) this.modifier, (app.functions.ClickCallback) this.onCheckout, (app.functions.OneArgFunction) this.viewModel, (app.functions.OneArgFunction) this.secondary, composer, sa_2.t(this.changedBits | 1));
                return;
        }
    }
}
