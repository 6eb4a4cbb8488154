/*
 * Calls Material's Text(String) through a 21-slot argument array. b() places the 17 parameters at
 * indices 0 to 16, leaves 17 to 19 null and puts the defaults mask at 20. The stored text lambda
 * reads them back, turning packed Longs into Color and TextUnit values and an Int code into a
 * TextOverflow. Each parameter whose mask bit is set gets the value written in the lambda instead
 * of the one passed.
 */
package h1

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The obfuscated androidx.compose.material.Text(String, ...) as lowered code calls it: the 17
 * parameters with colors and text units packed, then composer, changed, changed1 and the defaults
 * bits (bit n set: parameter n keeps Text's default).
 */
object s6_2 {
    /**
     * given(n) is true when bit n of the mask is clear. For example, defaults = 6 (bits 1 and 2)
     * gives Text a plain Modifier and Color.Unspecified. text has no bit test and is always read.
     */
    private val text: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[20] as Int
        fun given(bit: Int) = d and (1 shl bit) == 0
        Text(
            text = a[0] as String,
            modifier = if (given(1)) a[1] as Modifier else Modifier,
            color = if (given(2)) Color((a[2] as Long).toULong()) else Color.Unspecified,
            fontSize = if (given(3)) TextUnits.of(a[3] as Long) else TextUnit.Unspecified,
            fontStyle = if (given(4)) a[4] as FontStyle? else null,
            fontWeight = if (given(5)) a[5] as FontWeight? else null,
            fontFamily = if (given(6)) a[6] as FontFamily? else null,
            letterSpacing = if (given(7)) TextUnits.of(a[7] as Long) else TextUnit.Unspecified,
            textDecoration = if (given(8)) a[8] as TextDecoration? else null,
            textAlign = if (given(9)) a[9] as TextAlign? else null,
            lineHeight = if (given(10)) TextUnits.of(a[10] as Long) else TextUnit.Unspecified,
            overflow = if (given(11)) overflowOf(a[11] as Int) else TextOverflow.Clip,
            softWrap = if (given(12)) a[12] as Boolean else true,
            maxLines = if (given(13)) a[13] as Int else Int.MAX_VALUE,
            minLines = if (given(14)) a[14] as Int else 1,
            onTextLayout = if (given(15) && a[15] != null) {
                // Even with bit 15 clear, a null a[15] falls back to the no-op callback. style
                // likewise falls back to LocalTextStyle.current when a[16] is null.
                @Suppress("UNCHECKED_CAST")
                (a[15] as (TextLayoutResult) -> Unit)
            } else {
                {}
            },
            style = if (given(16) && a[16] != null) a[16] as TextStyle else LocalTextStyle.current
        )
    }

    /** The library's TextOverflow values: 1 Clip, 2 Ellipsis, 3 Visible. */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        // For example, overflow = 2 gives Ellipsis. Every value other than 2 and 3, including 1
        // and 0, ends in Clip through else.
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /**
     * fontStyle and textAlign arrive as Any? and are cast only inside the lambda. A value of
     * another type fails there with ClassCastException, not in this method.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // The three nulls keep the mask at index 20, where the lambda reads it. changed and
        // changed1 are not stored.
        val args = arrayOf<Any?>(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, null, null, null,
            defaults
        )
        // this.text names the lambda property, because the parameter text shadows it. The composer
        // gets 0 as changed.
        compose.composable<(Array<Any?>, Composer, Int) -> Unit>(this.text)(args, composer, 0)
    }
}
