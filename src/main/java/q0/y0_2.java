package q0;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.functions.Function1;

/**
 * The obfuscated androidx.compose.animation.Slide as lowered code builds it: the animation spec,
 * then the offset function (full size to offset).
 */
public final class y0_2 {
    public final FiniteAnimationSpec animationSpec;
    public final Function1 slideOffset;

    public y0_2(FiniteAnimationSpec animationSpec, Function1 slideOffset) {
        this.animationSpec = animationSpec;
        this.slideOffset = slideOffset;
    }
}
