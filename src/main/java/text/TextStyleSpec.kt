package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import app.theme.ThemeDefaults

/**
 * androidx.compose.ui.text.TextStyle as ScreenComposablesKt holds it: built with the colour,
 * packed sizes (see dims.Units), weight, family, alignment, line height and the mask of the
 * constructor's parameters left at their defaults (ThemeDefaults.textStyle), or around a style.
 */
class TextStyleSpec(@JvmField val style: TextStyle) {
    constructor(color: Long, fontSize: Long, fontWeight: textfonts.Weight?, fontFamily: FontFamily?, textAlign: textalign.Align?,
                lineHeight: Long, defaults: Int) : this(
        ThemeDefaults.textStyle(Color(color.toULong()), dims.Units.unpack(fontSize), fontWeight?.fontWeight, fontFamily,
            textAlign?.holder, dims.Units.unpack(lineHeight), defaults)
    )
}
