package app.animation2;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.animation.core.AnimateAsStateKt under the project's renamed name:
 * animateFloat is animateFloatAsState in its compiled form (animateValueAsState with the Float
 * converter), and Default is the default spring the inlined caller compares its spec with.
 */
public final class AnimationHelpers {
    public static final AnimationSpec Default = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);

    private AnimationHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State animateFloat(float targetValue, TwoWayConverter converter, AnimationSpec animationSpec, float visibilityThreshold, String label, Function1 finishedListener, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateValueAsState(targetValue, converter, animationSpec, visibilityThreshold, label, finishedListener, composer, changed, defaults);
    }
}
