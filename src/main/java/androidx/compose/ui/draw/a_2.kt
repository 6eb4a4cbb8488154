/*
 * Static JVM entry points that apply Compose's clip, scale and drawWithContent modifiers to a
 * given Modifier, so Java code can chain them; each call returns a new chain built on the
 * receiver.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.drawWithContent

/** Obfuscated name of androidx.compose.ui.draw.clip (b) and scale (h). */
object a_2 {
    /**
     * Clipping uses the shape's outline, so drawing outside it is cut off.
     */
    @JvmStatic
    fun b(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /**
     * A factor of 1f leaves that axis unscaled; for example, scaleX 2f with scaleY 1f doubles only
     * the width.
     */
    @JvmStatic
    fun h(modifier: Modifier, scaleX: Float, scaleY: Float): Modifier = modifier.scale(scaleX, scaleY)

    /** drawWithContent(onDraw) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
}
