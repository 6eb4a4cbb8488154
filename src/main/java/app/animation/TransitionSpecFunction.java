/*
 * Picks the animation spec that an animateFloat call uses for an enter or exit transition. invoke3
 * ignores its flags and always delegates to transitionSpec. Case 0 reads the transitionSpec
 * setting from the enter and exit descriptions, and every other case reads their
 * sizeTransitionSpec setting. The initial transitions are consulted for PreEnter to Visible and
 * the target transitions for Visible to PostExit. A missing spec, a missing animationSpec inside
 * it, or any other pair of states falls back to SizeTransitions.expandSpec, so the result is never
 * null.
 */
package app.animation;

import app.animation2.AnimationSpec;
import app.animation2.Transition;
import app.functions.ThreeArgFunction;
import runtime.Intrinsics;
import lambdas.LambdaBase;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class TransitionSpecFunction extends LambdaBase implements ThreeArgFunction {

    public final int caseIndex;
    /**
     * initial supplies the specs for entering and target supplies them for exiting; neither is
     * consulted for any other state change.
     */
    public final InitialTransitions initial;
    public final TargetTransitions target;

    public TransitionSpecFunction(InitialTransitions initial, TargetTransitions target, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.initial = initial;
        this.target = target;
    }

    @Override // app.functions.ThreeArgFunction
    public final Object invoke3(Object object, Object composer, Object flags) {
        // Both branches do the same thing; the difference between the cases lies entirely in
        // transitionSpec.
        switch (this.caseIndex) {
            case 0:
                Transition transition = (Transition) object;
                Composer composer2 = (Composer) composer;
                ((Number) flags).intValue();
                return transitionSpec(transition, composer2);
            default:
                Transition transition2 = (Transition) object;
                Composer composer3 = (Composer) composer;
                ((Number) flags).intValue();
                return transitionSpec(transition2, composer3);
        }
    }

    public final AnimationSpec transitionSpec(Transition transition, Composer composer) {
        AnimationSpec spec;
        VisibilityState postExit = VisibilityState.PostExit;
        VisibilityState visible = VisibilityState.Visible;
        VisibilityState preEnter = VisibilityState.PreEnter;

        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$animateFloat", transition);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Every branch below assigns spec before end(false), so the group is closed
                // exactly once on each path.
                composerImpl.startReplaceableGroup(-57153604);
                // Entering uses the spec from the initial transitions.
                if (transition.isTransitioningTo(preEnter, visible)) {
                    TransitionSpec transitionSpec = initial.transitions.transitionSpec;
                    if (transitionSpec != null) {
                        spec = transitionSpec.animationSpec;
                        if (spec == null) {
                            spec = SizeTransitions.expandSpec;
                        }
                    } else {
                        spec = SizeTransitions.expandSpec;
                    }
                } else if (transition.isTransitioningTo(visible, postExit)) {
                    TransitionSpec transitionSpec2 = target.transitions.transitionSpec;
                    if (transitionSpec2 != null) {
                        spec = transitionSpec2.animationSpec;
                        if (spec == null) {
                            spec = SizeTransitions.expandSpec;
                        }
                    } else {
                        spec = SizeTransitions.expandSpec;
                    }
                } else {
                    // Any other pair, such as a transition that has settled, gets the default
                    // spec.
                    spec = SizeTransitions.expandSpec;
                }
                composerImpl.end(false);
                return spec;
            default:
                Intrinsics.checkNotNullParameter("$this$animateFloat", transition);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // The size cases use their own group key, so their slots are kept apart from case
                // 0's.
                composerImpl2.startReplaceableGroup(-53984035);
                if (transition.isTransitioningTo(preEnter, visible)) {
                    SizeTransitionSpec sizeTransitionSpec = initial.transitions.sizeTransitionSpec;
                    if (sizeTransitionSpec != null) {
                        spec = sizeTransitionSpec.animationSpec;
                        if (spec == null) {
                            spec = SizeTransitions.expandSpec;
                        }
                    } else {
                        spec = SizeTransitions.expandSpec;
                    }
                } else if (transition.isTransitioningTo(visible, postExit)) {
                    // For example, a caseIndex of 1 going from Visible to PostExit with no
                    // sizeTransitionSpec set falls through to expandSpec.
                    SizeTransitionSpec transitionSpec2 = target.transitions.sizeTransitionSpec;
                    if (transitionSpec2 != null) {
                        spec = transitionSpec2.animationSpec;
                        if (spec == null) {
                            spec = SizeTransitions.expandSpec;
                        }
                    } else {
                        spec = SizeTransitions.expandSpec;
                    }
                } else {
                    spec = SizeTransitions.expandSpec;
                }
                composerImpl2.end(false);
                return spec;
        }
    }
}
