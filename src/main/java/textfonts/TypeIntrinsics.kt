package textfonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/**
 * androidx.compose.ui.text.font.FontKt and FontFamilyKt under the project's renamed name.
 * font(resId, weight, defaults) is Font(resId, weight) where bit 1 of defaults leaves the weight at
 * its default (FontWeight.Normal); the style always stays at its default.
 */
object TypeIntrinsics {

    @JvmStatic
    fun font(resId: Int, weight: FontWeight?, defaults: Int): Font =
        Font(resId, if (defaults and 2 != 0 || weight == null) FontWeight.Normal else weight)

    @JvmStatic
    fun fontFamily(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
