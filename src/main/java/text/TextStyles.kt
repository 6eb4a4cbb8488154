package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The androidx.compose.ui.text.TextStyle constructor with a defaults mask, as the screens call it. */
object TextStyles {
    // Placeholder: the mask and packed values the call passes are not readable here; only the given
    // font family and weight are kept, everything else is TextStyle's default.
    fun create(mask: Int, color: Long, fontSize: Long, letterSpacing: Long, fontStyle: Any?, fontFamily: FontFamily?, fontSynthesis: Any?,
               fontWeight: FontWeight?, textDecoration: Any?, textAlign: Any?): TextStyle =
        TextStyle(fontFamily = fontFamily, fontWeight = fontWeight)
}
