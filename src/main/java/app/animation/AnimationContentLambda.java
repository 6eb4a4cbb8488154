/*
 * Captures the arguments of one of four composables (AnimatedContent, AnimatedVisibility,
 * SwipeToDismiss or ShopUiKt.showConfirmDialog) and calls that composable again whenever the
 * Composer invokes this Function2. The constructor chosen fixes variant and stores each argument
 * in an untyped field. invoke always delegates to renderInternal, which switches on variant, casts
 * the fields back and makes the call with the captured changed and defaults masks. A field's
 * meaning therefore depends on variant, and each constructor must store a value whose type matches
 * the cast its branch applies.
 */
package app.animation;

import androidx.compose.material.SwipeToDismissKt;

import java.util.Set;

import androidx.compose.animation.core.Transition;

import app.ui.compose2.ShopUiKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import app.functions.ClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationContentLambda implements Function2<Composer, Integer, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;

    /**
     * Field names do not follow argument order, because each branch of renderInternal reads first
     * through fifth in its own order; for example, variant 0 passes fifth as the Alignment and
     * fourth as the second Function1.
     */
    public final Object first;

    public final Object second;

    public final Object fourth;

    public final Object third;

    public final Object fifth;

    public final ec.a_2 sixth;

    /**
     * Changed bitmask captured from the original call; renderInternal ORs in the lowest bit (value
     * 1) and passes the result through updateChangedFlags, rather than using its own changed
     * parameter.
     */
    public final int flags;

    /**
     * Defaults bitmask, forwarded unchanged to the re-invoked composable.
     */
    public final int defaults;

    /**
     * Variant 2, for SwipeToDismiss: the Set goes into fourth and the one-arg function into third,
     * matching the order in which case 2 reads them back.
     */
    public AnimationContentLambda(androidx.compose.material.DismissState state, androidx.compose.ui.Modifier modifier, Set set, app.functions.Function1 oneArgFunction, app.functions.Function3 threeArgFunction, app.functions.Function3 threeArgFunction2, int changed, int defaults) {
        this.variant = 2;
        this.first = state;
        this.second = modifier;
        this.fourth = set;
        this.third = oneArgFunction;
        this.fifth = threeArgFunction;
        this.sixth = threeArgFunction2;
        this.flags = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 3 has no case of its own; it reaches the default branch, which calls
     * showConfirmDialog with the four texts and then the two callbacks.
     */
    public AnimationContentLambda(String firstText, String secondText, String thirdText, String fourthText, ClickCallback clickCallback, ClickCallback clickCallback2, int changed, int defaults) {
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

    /**
     * Variant 1, for AnimatedVisibility: the one-arg function is stored in third and passed ahead
     * of the modifier, which is stored in second.
     */
    public AnimationContentLambda(Transition animatedVisibilityScope, app.functions.Function1 oneArgFunction, androidx.compose.ui.Modifier modifier, EnterTransition expandTransition, ExitTransition shrinkTransition, app.functions.Function3 threeArgFunction, int changed, int defaults) {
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

    public AnimationContentLambda(Transition animatedVisibilityScope, androidx.compose.ui.Modifier modifier, app.functions.Function1 oneArgFunction, androidx.compose.ui.Alignment alignment, app.functions.Function1 oneArgFunction2, app.functions.Function4 fourArgFunction, int changed, int defaults) {
        this.variant = 0;
        this.first = animatedVisibilityScope;
        this.second = modifier;
        this.third = oneArgFunction;
        this.fifth = alignment;
        this.fourth = oneArgFunction2;
        this.sixth = fourArgFunction;
        this.flags = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Every case makes the same call; the real dispatch happens in renderInternal, and the
        // result is always Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                renderInternal(composer, changed.intValue());
                return kotlin.Unit.INSTANCE;
            case 1:
                renderInternal(composer, changed.intValue());
                return kotlin.Unit.INSTANCE;
            case 2:
                renderInternal(composer, changed.intValue());
                return kotlin.Unit.INSTANCE;
            default:
                renderInternal(composer, changed.intValue());
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void renderInternal(Composer _k_composer, int changed) {
        // Any variant other than 0, 1 or 2 takes the default branch; only the String constructor
        // sets such a value.
        switch (this.variant) {
            case 0:
                androidx.compose.animation.AnimatedContentKt.AnimatedContent((Transition) this.first, (androidx.compose.ui.Modifier) this.second, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.Alignment) this.fifth, (kotlin.jvm.functions.Function1) this.fourth, (kotlin.jvm.functions.Function4) this.sixth, _k_composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
                return;
            case 1:
                androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility((Transition) this.first, (kotlin.jvm.functions.Function1) this.third, (androidx.compose.ui.Modifier) this.second, (EnterTransition) this.fourth, (ExitTransition) this.fifth, (kotlin.jvm.functions.Function3) this.sixth, _k_composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
                return;
            case 2:
                SwipeToDismissKt.SwipeToDismiss((androidx.compose.material.DismissState) this.first, (androidx.compose.ui.Modifier) this.second, (Set) this.fourth, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function3) this.fifth, (kotlin.jvm.functions.Function3) this.sixth, _k_composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
                return;
            default:
                ShopUiKt.showConfirmDialog((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (ClickCallback) this.fifth, (ClickCallback) this.sixth, _k_composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaults);
                return;
        }
    }
}
