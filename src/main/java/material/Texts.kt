/*
 * Draws Material text for callers that pass every Text parameter in order, with sizes as packed
 * longs, two changed words and a defaults mask. text drops font style, decoration, alignment and
 * the layout callback, and unwraps the style. It then hands the rest to a composable block, which
 * rebuilds each argument or substitutes Material's default.
 */
package material

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import text.TextStyleSpec

/**
 * androidx.compose.material.Text under the name ScreenComposablesKt calls (material.Texts.text)
 * with the explicit composer: the text, modifier, colour, font size, weight, family, line height
 * and style it passes (sizes as packed TextUnit values, see dims.Units); a set bit in defaults
 * (bit n = parameter n) keeps Material's default instead. With more than ten parameters the
 * composable lambda takes two changed words.
 */
object Texts {
    /**
     * A mask bit's value is 2 raised to the parameter's position in text's signature. For example,
     * defaults = 2 or 8 = 10 gives Modifier and an unspecified font size while the other arguments
     * come through. A null modifier or style also falls back, whatever the mask says. For
     * overflow, 2 gives Ellipsis, 3 gives Visible, and every other value, 1 included, gives Clip.
     */
    private val textBlock: @Composable (String, Modifier?, Long, Long, Any?, Any?, Long, Long, Int, Boolean, Int, Int, TextStyle?, Int) -> Unit =
        { text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, defaults ->
            Text(
                text = text,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (defaults and 8 != 0) TextUnit.Unspecified else dims.Units.unpack(fontSize),
                fontWeight = if (defaults and 32 != 0) null else (fontWeight as textfonts.Weight?)?.fontWeight,
                fontFamily = if (defaults and 64 != 0) null else (fontFamily as FontFamily?),
                letterSpacing = if (defaults and 128 != 0) TextUnit.Unspecified else dims.Units.unpack(letterSpacing),
                lineHeight = if (defaults and 1024 != 0) TextUnit.Unspecified else dims.Units.unpack(lineHeight),
                overflow = if (defaults and 2048 != 0) TextOverflow.Clip else when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                softWrap = if (defaults and 4096 != 0) true else softWrap,
                maxLines = if (defaults and 8192 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (defaults and 16384 != 0) 1 else minLines,
                style = if (defaults and 65536 != 0 || style == null) LocalTextStyle.current else style
            )
        }

    /**
     * fontStyle, textDecoration, textAlign, onTextLayout and both incoming changed words are
     * accepted so that the signature matches its callers, but the block never receives them.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // A TextStyleSpec contributes the style it wraps, while a TextStyle or null passes through
        // as it is. Any other type fails the cast with ClassCastException. Both changed words are
        // passed as 0.
        compose.composable<(String, Modifier?, Long, Long, Any?, Any?, Long, Long, Int, Boolean, Int, Int, TextStyle?, Int, Composer, Int, Int) -> Unit>(textBlock)(
            text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, (style as? TextStyleSpec)?.style ?: style as TextStyle?, defaults, composer, 0, 0)
    }
}
