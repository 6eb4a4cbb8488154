package app.ui.compose2

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material.Divider as ScreenComposablesKt calls it with the explicit composer
 * (modifier, raw colour, thickness and start indent in dp); a set bit in defaults (bit n =
 * parameter n) keeps Material's default instead.
 */
internal object Dividers {
    private val dividerBlock: @Composable (Modifier?, Long, Float, Float, Int) -> Unit = { modifier, color, thickness, startIndent, defaults ->
        Divider(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            color = if (defaults and 2 != 0) MaterialTheme.colors.onSurface.copy(alpha = 0.12f) else Color(color.toULong()),
            thickness = if (defaults and 4 != 0) 1.dp else thickness.dp,
            startIndent = if (defaults and 8 != 0) 0.dp else startIndent.dp
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun divider(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        compose.composable<(Modifier?, Long, Float, Float, Int, Composer, Int) -> Unit>(dividerBlock)(modifier, color, thickness, startIndent, defaults, composer, 0)
    }
}
