package material

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * androidx.compose.material.Text under the project's renamed name, for lowered Kotlin callers:
 * the text, modifier, colour, alignment and style they pass; a set bit in defaults (bit 2 colour,
 * bit 9 alignment, bit 16 style) keeps Material's default instead.
 */
object MaterialText {
    private val textBlock: @Composable (String, Modifier, Long, TextAlign?, TextStyle?, Int) -> Unit = { text, modifier, color, textAlign, style, defaults ->
        Text(
            text = text,
            modifier = modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            textAlign = if (defaults and 512 != 0) null else textAlign,
            style = if (defaults and 65536 != 0 || style == null) LocalTextStyle.current else style
        )
    }

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun text(text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
             textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             onTextLayout: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        compose.composable<(String, Modifier, Long, TextAlign?, TextStyle?, Int, Composer, Int) -> Unit>(textBlock)(text, modifier, color, textAlign, style, defaults, composer, 0)
    }
}
