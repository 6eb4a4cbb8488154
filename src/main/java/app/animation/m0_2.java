package app.animation;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.ExitTransition;

/**
 * The obfuscated androidx.compose.animation.ExitTransitionImpl (internal to the library): the
 * real ExitTransition for the transition data, as slideOut builds it.
 */
public final class m0_2 {
    public final ExitTransition transition;

    @SuppressWarnings("unchecked")
    public m0_2(d1_2 data) {
        this.transition = data.slide == null ? ExitTransition.Companion.getNone()
                : EnterExitTransitionKt.slideOut(data.slide.animationSpec, data.slide.slideOffset);
    }
}
