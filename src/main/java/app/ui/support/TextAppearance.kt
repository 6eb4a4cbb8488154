@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

/**
 * androidx.compose.ui.text.TextStyle as the compiled Java files build it: from a color and a font
 * size (packed Color and TextUnit values) with every other property at its default, or as a copy
 * of a style with a new color. [style] is the real TextStyle.
 */
class TextAppearance(@JvmField val style: TextStyle) {

    /** Mask bit 0: color left at its default, bit 1: font size left at its default. */
    constructor(color: Long, fontSize: Long, p2: Any?, p3: Any?, p4: Any?, p5: Long, mask: Int) : this(
        TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        )
    )

    companion object {
        /** A copy of [base] with the given color (mask bit 0 clear); the other arguments are left at their defaults. */
        @JvmStatic
        fun a(mask: Int, color: Long, p2: Long, p3: Long, p4: Any?, base: TextAppearance, p6: Any?, p7: Any?, p8: Any?, p9: Any?): TextAppearance =
            TextAppearance(if (mask and 1 != 0) base.style else base.style.copy(color = Color(color.toULong())))
    }
}
