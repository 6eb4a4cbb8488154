package app.verification

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.material.ButtonDefaults.buttonColors under the name lowered callers use, with
 * the background color as its packed value; the other colors keep the library defaults.
 */
object AppTextStyles {
    private val colors: @Composable (Long) -> ButtonColors = { backgroundColor ->
        ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong()))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun buttonColors(backgroundColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        (colors as (Long, Composer, Int) -> ButtonColors)(backgroundColor, composer, changed)
}
