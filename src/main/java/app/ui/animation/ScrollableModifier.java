/*
 * Composed modifier body that turns an OrientedScrollState into a scrollable modifier. It
 * remembers a q0.s_2 delta handler keyed on the state and wraps it via z.f_2.x. It then remembers
 * an unkeyed t0.n_2 and a z1_2 keyed on both, and passes them to t0.r1_2.b with the state's
 * orientation.
 */
package app.ui.animation;

import androidx.compose.ui.platform.e1_2;

import i3.LayoutDirection;

import runtime.Intrinsics;

import k1.Composer;
import k1.ComposerImpl;

import app.functions.Function1;
import app.functions.Function3;

import sc.Lambda;

import app.dispatch.Orientation;

import v1.Modifier;

public final class ScrollableModifier extends Lambda implements Function3 {
    public final OrientedScrollState scrollState;
    public final boolean reverseScrolling;
    public final v0.m_2 flingBehavior;

    public ScrollableModifier(OrientedScrollState orientedScrollState, boolean z, v0.m_2 interactionSource) {
        super(3);
        this.scrollState = orientedScrollState;
        this.reverseScrolling = z;
        this.flingBehavior = interactionSource;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object value) {
        Modifier modifier_ = (Modifier) modifier;
        Composer composer = (Composer) composerArg;
        ((Number) value).intValue();
        Intrinsics.m("$this$composed", modifier_);
        ComposerImpl composer_ = (ComposerImpl) composer;
        composer_.e0(805428266);
        // isVertical below is false only for a horizontal state under Rtl.
        boolean rtlMode = composer_.n(e1_2.k) == LayoutDirection.Rtl;
        OrientedScrollState oss = this.scrollState;
        boolean isVertical = (Orientation) oss.orientationState.getValue() == Orientation.Vertical || !rtlMode;
        composer_.e0(1157296644);
        boolean stateChanged = composer_.h(oss);
        Object obj2 = composer_.G();
        s7.y_2 obj3 = b9.e_2.x0;
        // A new handler is stored when the state changed or the slot read by G() holds b9.e_2.x0;
        // otherwise the stored one is reused.
        if (stateChanged || obj2 == obj3) {
            obj2 = new q0.s_2(20, oss);
            composer_.q0(obj2);
        }
        composer_.v(false);
        Function1 expr = (Function1) obj2;
        Intrinsics.m("consumeScrollDelta", expr);
        composer_.e0(-180460798);
        k1.i1_2 scrollState = z.f_2.x(expr, composer_);
        composer_.e0(-492369756);
        Object obj4 = composer_.G();
        // Unkeyed, so this is created only while the slot holds b9.e_2.x0.
        if (obj4 == obj3) {
            obj4 = new t0.n_2(new q0.g0_2(scrollState, 2));
            composer_.q0(obj4);
        }
        composer_.v(false);
        t0.s1_2 scrollHandler = (t0.s1_2) obj4;

        // The five e0 calls pair with five v(false) calls in this method; adding or dropping one
        // side alone breaks that pairing.
        composer_.v(false);
        composer_.e0(511388516);
        boolean changed = composer_.h(scrollHandler) | composer_.h(oss);
        Object obj6 = composer_.G();
        if (changed || obj6 == obj3) {
            obj6 = new z1_2(scrollHandler, oss);
            composer_.q0(obj6);
        }
        composer_.v(false);
        z1_2 state = (z1_2) obj6;

        v1.j_2 modifierCompanion = v1.j_2.c;
        Orientation orientation = (Orientation) oss.orientationState.getValue();
        // Scrolling is enabled only when the reverseScrolling field is true and the maximum offset
        // is non-zero; a maximum of exactly 0 disables it.
        boolean enabled = this.reverseScrolling && oss.maxOffsetAnimatable.c() != 0.0f;
        v0.m_2 interactionSource = this.flingBehavior;
        t0.f0_2 defaults = t0.r1_2.a;
        Intrinsics.m("state", state);
        Intrinsics.m("orientation", orientation);
        Modifier result = t0.r1_2.b(modifierCompanion, state, orientation, null, enabled, isVertical, null, interactionSource);
        composer_.v(false);
        return result;
    }
}
