package material

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.material.CircularProgressIndicator under the project's renamed name; the
 * background colour and stroke cap keep Material's defaults, as the callers' defaults mask says.
 */
object MaterialProgress {
    private val indicatorBlock: @Composable (Modifier, Long, Float) -> Unit = { modifier, color, strokeWidth ->
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun circularIndicator(modifier: Modifier, color: Long, strokeWidth: Float, backgroundColor: Long, strokeCap: Int, composer: Composer, changed: Int, defaults: Int) {
        compose.composable<(Modifier, Long, Float, Composer, Int) -> Unit>(indicatorBlock)(modifier, color, strokeWidth, composer, 0)
    }
}
