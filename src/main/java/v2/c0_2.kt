package v2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The obfuscated androidx.compose.ui.text.TextStyle constructor as lowered code calls it:
 * (color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, defaults); a set
 * defaults bit (1 color, 2 fontSize, 4 fontWeight, 0x20 fontFamily, 0x40 fontFeatureSettings,
 * 0x80 letterSpacing) keeps TextStyle's default.
 */
object c0_2 {
    @JvmStatic
    fun a(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        defaults: Int
    ): TextStyle = TextStyle(
        color = if (defaults and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (defaults and 2 != 0) TextUnit.Unspecified else h1.TextUnits.of(fontSize),
        fontWeight = if (defaults and 4 != 0) null else fontWeight,
        fontFamily = if (defaults and 0x20 != 0) null else fontFamily,
        fontFeatureSettings = if (defaults and 0x40 != 0) null else fontFeatureSettings,
        letterSpacing = if (defaults and 0x80 != 0) TextUnit.Unspecified else h1.TextUnits.of(letterSpacing)
    )
}
