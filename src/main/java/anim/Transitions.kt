/*
 * Java-callable wrappers over Compose's expandIn and shrinkOut. They take their arguments in the
 * callers' order and pass them on in the library's order of spec, alignment, clip and size.
 */
package anim

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/** expandIn / shrinkOut (as expandVertically / shrinkVertically build them) under the name ScreenComposablesKt uses. */
object Transitions {
    /**
     * initialSize maps the full size to the size where expansion starts; with SizeLambda keeping
     * the width and a height function that returns 0, content grows from zero height to full
     * height.
     */
    @JvmStatic
    fun expand(spec: FiniteAnimationSpec<IntSize>, expandFrom: Alignment, initialSize: (IntSize) -> IntSize, clip: Boolean): EnterTransition =
        expandIn(spec, expandFrom, clip, initialSize)

    /**
     * targetSize is the size where shrinking ends; with clip set to true, drawing is cut to the
     * animated bounds.
     */
    @JvmStatic
    fun shrink(spec: FiniteAnimationSpec<IntSize>, shrinkTowards: Alignment, targetSize: (IntSize) -> IntSize, clip: Boolean): ExitTransition =
        shrinkOut(spec, shrinkTowards, clip, targetSize)

    /** EnterTransition.Companion, read by the lowered expandVertically call */
    @JvmField
    val DEFAULT_SPEC = animcore.SpecType(EnterTransition)
}
