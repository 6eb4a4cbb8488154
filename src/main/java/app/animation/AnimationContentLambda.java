package app.animation;

import app.verification.l4_2;

import java.util.Set;

import app.animation2.n1_2;

import app.ui.compose2.ShopUiKt;

import app.ui.product.sa_2;

/**
 * Four composables share this class. The constructor fixes variant, and constructor order does not
 * follow the variant numbers 0 to 3.
 */
public final class AnimationContentLambda extends sc.Lambda implements app.functions.Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object third;

    public final Object fifth;

    /**
     * Typed ec.a_2, so every value stored here must be assignable to it; it receives Function3,
     * Function4 and Function0 values depending on variant.
     */
    public final ec.a_2 sixth;

    public final int flags;

    /**
     * Passed through unchanged in every branch, unlike flags, which gets bit 0 set first.
     */
    public final int defaults;

    public AnimationContentLambda(h1.d1_2 state, v1.Modifier modifier, Set set, app.functions.Function1 oneArgFunction, app.functions.Function3 threeArgFunction, app.functions.Function3 threeArgFunction2, int changed, int defaults) {
        super(2);
        this.variant = 2;
        this.first = state;
        this.second = modifier;
        // The Set is stored in fourth but passed to l4_2.a third, right after the modifier.
        this.fourth = set;
        this.third = oneArgFunction;
        this.fifth = threeArgFunction;
        this.sixth = threeArgFunction2;
        this.flags = changed;
        this.defaults = defaults;
    }

    public AnimationContentLambda(String firstText, String secondText, String thirdText, String fourthText, app.functions.Function0 clickCallback, app.functions.Function0 clickCallback2, int changed, int defaults) {
        super(2);
        this.variant = 3;
        this.first = firstText;
        this.second = secondText;
        this.third = thirdText;
        this.fourth = fourthText;
        this.fifth = clickCallback;
        this.sixth = clickCallback2;
        this.flags = changed;
        this.defaults = defaults;
    }

    public AnimationContentLambda(n1_2 animatedVisibilityScope, app.functions.Function1 oneArgFunction, v1.Modifier modifier, EnterTransition expandTransition, ExitTransition shrinkTransition, app.functions.Function3 threeArgFunction, int changed, int defaults) {
        super(2);
        this.variant = 1;
        this.first = animatedVisibilityScope;
        this.third = oneArgFunction;
        this.second = modifier;
        this.fourth = expandTransition;
        this.fifth = shrinkTransition;
        this.sixth = threeArgFunction;
        this.flags = changed;
        this.defaults = defaults;
    }

    public AnimationContentLambda(n1_2 animatedVisibilityScope, v1.Modifier modifier, app.functions.Function1 oneArgFunction, v1.Alignment alignment, app.functions.Function1 oneArgFunction2, app.functions.Function4 fourArgFunction, int changed, int defaults) {
        super(2);
        this.variant = 0;
        this.first = animatedVisibilityScope;
        this.second = modifier;
        this.third = oneArgFunction;
        // In variant 0, fifth holds the alignment and fourth the second Function1; renderInternal
        // passes fifth before fourth to match.
        this.fifth = alignment;
        this.fourth = oneArgFunction2;
        this.sixth = fourArgFunction;
        this.flags = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                renderInternal((k1.Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                renderInternal((k1.Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                renderInternal((k1.Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
            default:
                renderInternal((k1.Composer) composer, ((Number) changed).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Each branch re-sends flags with bit 0 set; for example, 6 becomes 7. defaults is forwarded
     * unchanged.
     */
    public final void renderInternal(k1.Composer _k_composer, int changed) {
        switch (this.variant) {
            case 0:
                cb.a_2.a((n1_2) this.first, (v1.Modifier) this.second, (app.functions.Function1) this.third, (v1.Alignment) this.fifth, (app.functions.Function1) this.fourth, (app.functions.Function4) this.sixth, _k_composer, sa_2.t(this.flags | 1), this.defaults);
                return;
            case 1:
                sc.j_2.b((n1_2) this.first, (app.functions.Function1) this.third, (v1.Modifier) this.second, (EnterTransition) this.fourth, (ExitTransition) this.fifth, (app.functions.Function3) this.sixth, _k_composer, sa_2.t(this.flags | 1), this.defaults);
                return;
            case 2:
                l4_2.a((h1.d1_2) this.first, (v1.Modifier) this.second, (Set) this.fourth, (app.functions.Function1) this.third, (app.functions.Function3) this.fifth, (app.functions.Function3) this.sixth, _k_composer, sa_2.t(this.flags | 1), this.defaults);
                return;
            default:
                ShopUiKt.ConfirmDialog((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (app.functions.Function0) this.fifth, (app.functions.Function0) this.sixth, _k_composer, sa_2.t(this.flags | 1), this.defaults);
                return;
        }
    }
}
