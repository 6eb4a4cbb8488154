package fontload

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * androidx.compose.ui.text.font Font(resId, weight) and FontFamily(font) under the name
 * ScreenComposablesKt uses; a set bit 1 in defaults keeps the default weight (Normal).
 */
object FontLoader {
    @JvmStatic
    fun font(resId: Int, weight: FontWeight?, defaults: Int): Font =
        Font(resId, if (defaults and 2 != 0 || weight == null) FontWeight.Normal else weight)

    @JvmStatic
    fun family(font: Font): FontFamily = FontFamily(font)
}
