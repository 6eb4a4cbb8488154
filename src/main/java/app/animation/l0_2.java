package app.animation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;

/**
 * The obfuscated androidx.compose.animation.EnterTransitionImpl (internal to the library): the
 * real EnterTransition for the transition data, as slideIn builds it.
 */
public final class l0_2 {
    public final EnterTransition transition;

    @SuppressWarnings("unchecked")
    public l0_2(d1_2 data) {
        this.transition = data.slide == null ? EnterTransition.Companion.getNone()
                : EnterExitTransitionKt.slideIn(data.slide.animationSpec, data.slide.slideOffset);
    }
}
