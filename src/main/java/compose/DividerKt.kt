/*
 * Draws a Material divider for callers that hold the color as a packed long and the sizes as plain
 * floats, passing the composer explicitly with a mask of arguments to leave at Material's values.
 */
package compose

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material.DividerKt's Divider(modifier, color, thickness, startIndent) under the name
 * OrderUiKt calls; defaults bits 1 modifier, 2 color, 4 thickness, 8 startIndent keep Material's.
 */
object DividerKt {
    /**
     * thickness and startIndent arrive as bare numbers and are read as dp; a null modifier falls
     * back to the empty Modifier.
     */
    private val line: @Composable (Modifier?, Long, Float, Float, Int) -> Unit = { modifier, color, thickness, startIndent, d ->
        Divider(
            modifier = if (d and 1 == 0 && modifier != null) modifier else Modifier,
            color = if (d and 2 == 0) Color(color.toULong()) else MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
            thickness = if (d and 4 == 0) thickness.dp else 1.dp,
            startIndent = if (d and 8 == 0) startIndent.dp else 0.dp
        )
    }

    /**
     * The block is called with changed 0, so it compares its arguments itself; this method's
     * changed is not passed on.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        compose.composable<(Modifier?, Long, Float, Float, Int, Composer, Int) -> Unit>(line)(modifier, color, thickness, startIndent, defaults, composer, 0)
}
