/*
 * Holds animation specs built once in the static initializer, plus factory methods that wrap a
 * TransitionData in an EnterTransition or ExitTransition. expandTransition and shrinkTowards put a
 * d0_2 holding the spec, alignment, size function and clip flag in TransitionData's third slot.
 * expandIn$default and shrinkOut$default put a Fade in its first slot instead. The two default
 * methods build a fresh spec on each call rather than reusing the static fields.
 */
package app.animation;

import k1.m1_2;

import app.animation2.b2_2;
import app.animation2.o1_2;
import app.animation2.p1_2;
import app.animation2.r1_2;

import app.ui.compose2.yd_2;

public abstract class SizeTransitions {
    public static final p1_2 sharedTransition;
    public static final m1_2 sizeSpec;
    public static final r0.y0_2 expandSpec;
    public static final r0.y0_2 sizeIntSpec;
    public static final r0.y0_2 offsetSpec;

    static {
        androidx.activity.d0_2 toVector = androidx.activity.d0_2.n0;
        androidx.activity.d0_2 fromVector = androidx.activity.d0_2.o0;
        p1_2 floatVectorConverter = r1_2.a;
        sharedTransition = new p1_2(toVector, fromVector);
        sizeSpec = s7.w_2.n(1.0f);
        // expandSpec, sizeIntSpec and offsetSpec share the 0.0f and 400.0f arguments. They differ
        // only in the third argument (null, an i3.g_2 of s7.w_2.a(1, 1), or an i3.i_2 of b2_2.a())
        // and in the trailing int.
        expandSpec = yd_2.u(0.0f, 400.0f, null, 5);
        int offsetCompanion = i3.g_2.c;
        long unitOffset = s7.w_2.a(1, 1);
        sizeIntSpec = yd_2.u(0.0f, 400.0f, new i3.g_2(unitOffset), 1);
        int sizeCompanion = i3.i_2.b;
        long threshold = b2_2.a();
        offsetSpec = yd_2.u(0.0f, 400.0f, new i3.i_2(threshold), 1);
    }

    public static final EnterTransition expandTransition(r0.a0_2 animationSpec, v1.Alignment expandFrom, app.functions.Function1 initialSize, boolean clip) {
        ic.Intrinsics.m("animationSpec", animationSpec);
        ic.Intrinsics.m("expandFrom", expandFrom);
        ic.Intrinsics.m("initialSize", initialSize);
        return new EnterTransition(new TransitionData(null, null, new d0_2(animationSpec, expandFrom, initialSize, clip), null, 11));
    }

    public static EnterTransition defaultExpandTransition() {
        int sizeCompanion = i3.i_2.b;
        long threshold = b2_2.a();
        // Builds a spec with the same arguments as offsetSpec, then expands from nf.k_2.w0 with
        // clipping on.
        return expandTransition(yd_2.u(0.0f, 400.0f, new i3.i_2(threshold), 1), nf.k_2.w0, androidx.activity.d0_2.p0_2, true);
    }

    public static EnterTransition expandIn$default(o1_2 animationSpec, int mask) {
        r0.a0_2 spec = animationSpec;
        // Bit 1 of mask means the caller omitted the spec, so the passed value is replaced by a
        // spec built like expandSpec, even if it is non-null; with mask 0 the given spec is kept.
        if ((mask & 1) != 0) {
            spec = yd_2.u(0.0f, 400.0f, null, 5);
        }
        ic.Intrinsics.m("animationSpec", spec);
        return new EnterTransition(new TransitionData(new Fade(0.0f, spec), null, null, null, 14));
    }

    public static ExitTransition shrinkOut$default(o1_2 animationSpec, int mask) {
        r0.a0_2 spec = animationSpec;
        if ((mask & 1) != 0) {
            spec = yd_2.u(0.0f, 400.0f, null, 5);
        }
        ic.Intrinsics.m("animationSpec", spec);
        // Same TransitionData as expandIn$default, only wrapped as an ExitTransition.
        return new ExitTransition(new TransitionData(new Fade(0.0f, spec), null, null, null, 14));
    }

    public static final ExitTransition shrinkTowards(r0.a0_2 animationSpec, v1.Alignment shrinkTowards, app.functions.Function1 targetSize, boolean clip) {
        ic.Intrinsics.m("animationSpec", animationSpec);
        ic.Intrinsics.m("shrinkTowards", shrinkTowards);
        ic.Intrinsics.m("targetSize", targetSize);
        return new ExitTransition(new TransitionData(null, null, new d0_2(animationSpec, shrinkTowards, targetSize, clip), null, 11));
    }

    public static ExitTransition defaultShrinkTransition() {
        int sizeCompanion = i3.i_2.b;
        long threshold = b2_2.a();
        // Mirrors defaultExpandTransition, differing only in the size function
        // androidx.activity.d0_2.q0_3 passed to shrinkTowards.
        return shrinkTowards(yd_2.u(0.0f, 400.0f, new i3.i_2(threshold), 1), nf.k_2.w0, androidx.activity.d0_2.q0_3, true);
    }
}
