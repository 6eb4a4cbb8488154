/*
 * Wraps a d0_2 spec, built from two floats and an optional vector, inside a v1_2 and forwards b,
 * f, g and k to it. Each forwarding method first passes its vector arguments to f_2.m with a
 * label, then returns whatever the delegate returns unchanged. a() answers on its own without
 * asking the delegate.
 */
package app.animation2;

import ic.f_2;

public final class AnimationSpecAdapter implements u1_2 {
    public final v1_2 delegate;

    public AnimationSpecAdapter(float f, float f2, q_2 animationVector) {
        // A null animationVector selects the two-float constructor, so the three-argument form
        // only ever receives a vector.
        androidx.fragment.app.d0_2 floatSpec = animationVector != null ? new androidx.fragment.app.d0_2(f, f2, animationVector) : new androidx.fragment.app.d0_2(f, f2);
        this.delegate = new v1_2(floatSpec);
    }

    @Override
    public final boolean a() {
        // Always reports false; the delegate is touched here but never consulted.
        this.delegate.getClass();
        return false;
    }

    @Override
    public final long b(q_2 animationVector, q_2 animationVector2, q_2 animationVector3) {
        f_2.m("initialValue", animationVector);
        f_2.m("targetValue", animationVector2);
        f_2.m("initialVelocity", animationVector3);
        return this.delegate.b(animationVector, animationVector2, animationVector3);
    }

    @Override
    public final q_2 f(q_2 animationVector, q_2 animationVector2, q_2 animationVector3) {
        f_2.m("initialValue", animationVector);
        f_2.m("targetValue", animationVector2);
        // Only initialValue and targetValue get a labelled check here; the third vector passes
        // straight through to the delegate.
        return this.delegate.f(animationVector, animationVector2, animationVector3);
    }

    @Override
    public final q_2 g(long j, q_2 animationVector, q_2 animationVector2, q_2 animationVector3) {
        f_2.m("initialValue", animationVector);
        f_2.m("targetValue", animationVector2);
        f_2.m("initialVelocity", animationVector3);
        return this.delegate.g(j, animationVector, animationVector2, animationVector3);
    }

    @Override
    public final q_2 k(long j, q_2 animationVector, q_2 animationVector2, q_2 animationVector3) {
        f_2.m("initialValue", animationVector);
        f_2.m("targetValue", animationVector2);
        f_2.m("initialVelocity", animationVector3);
        return this.delegate.k(j, animationVector, animationVector2, animationVector3);
    }
}
