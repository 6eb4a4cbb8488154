package app.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import shape.ShapeHolder

/**
 * The calls of TextStyle's and Typography's constructors with default arguments that
 * AppTypography makes, which Java cannot make itself. Each takes the values given and the mask of
 * the constructor's parameters left at their defaults: for TextStyle bit 0 color, 1 fontSize,
 * 2 fontWeight, 5 fontFamily, 15 textAlign, 17 lineHeight; for Typography bit 0 defaultFontFamily,
 * 1 h1, 2 h2, 3 h3, 7 subtitle1, 9 body1, 12 caption.
 */
object ThemeDefaults {

    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(
        color: Color,
        fontSize: TextUnit,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        textAlign: ShapeHolder?,
        lineHeight: TextUnit,
        defaults: Int
    ): TextStyle = TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else color,
        fontSize = if (defaults and (1 shl 1) != 0) TextUnit.Unspecified else fontSize,
        fontWeight = if (defaults and (1 shl 2) != 0) null else fontWeight,
        fontFamily = if (defaults and (1 shl 5) != 0) null else fontFamily,
        textAlign = if (defaults and (1 shl 15) != 0 || textAlign == null) {
            androidx.compose.ui.text.style.TextAlign.Unspecified
        } else {
            textAlign.toTextAlign()
        },
        lineHeight = if (defaults and (1 shl 17) != 0) TextUnit.Unspecified else lineHeight
    )

    @JvmStatic
    fun typography(
        h1: TextStyle,
        h2: TextStyle,
        h3: TextStyle,
        subtitle1: TextStyle,
        body1: TextStyle,
        caption: TextStyle,
        defaults: Int
    ): Typography {
        val base = Typography()
        return Typography(
            defaultFontFamily = FontFamily.Default,
            h1 = if (defaults and (1 shl 1) != 0) base.h1 else h1,
            h2 = if (defaults and (1 shl 2) != 0) base.h2 else h2,
            h3 = if (defaults and (1 shl 3) != 0) base.h3 else h3,
            subtitle1 = if (defaults and (1 shl 7) != 0) base.subtitle1 else subtitle1,
            body1 = if (defaults and (1 shl 9) != 0) base.body1 else body1,
            caption = if (defaults and (1 shl 12) != 0) base.caption else caption
        )
    }
}
