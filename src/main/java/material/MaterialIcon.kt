/*
 * Draws a Material icon from a painter for callers that pass the tint as a packed long plus a
 * defaults mask. icon routes these through a composable block, which picks the colour and then
 * calls Icon.
 */
package material

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** androidx.compose.material.Icon (painter) under the project's renamed name; defaults bit 8 = default tint. */
object MaterialIcon {
    /**
     * If defaults has the bit with value 8 set, the tint argument is ignored and the ambient
     * content colour is used at the ambient content alpha. Otherwise tint's bits become the Color
     * directly, so defaults 0 draws in the caller's packed colour.
     */
    private val iconBlock: @Composable (Painter, String?, Modifier, Long, Int) -> Unit = { painter, description, modifier, tint, defaults ->
        val color = if (defaults and 8 != 0) LocalContentColor.current.copy(alpha = LocalContentAlpha.current) else Color(tint.toULong())
        Icon(painter, description, modifier, color)
    }

    /**
     * The caller's changed word is not forwarded; 0 goes in its place, and defaults travels to the
     * block as an ordinary argument.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        compose.composable<(Painter, String?, Modifier, Long, Int, Composer, Int) -> Unit>(iconBlock)(painter, description, modifier, tint, defaults, composer, 0)
    }
}
