package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The Modifier calls with default arguments that the compiled Java files make and Java cannot make
 * itself (Modifier.clickable, Modifier.padding). Each takes the values given and the mask of the
 * parameters left at their defaults.
 */
object ComposeModifiers {

    /** Bit 0 enabled (true); the label and role stay at their defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = { onClick.invoke() })

    /** Values in dp; bit 0 start, bit 1 top, bit 2 end, bit 3 bottom (each 0 by default). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = (if (defaults and 1 != 0) 0f else start).dp,
            top = (if (defaults and 2 != 0) 0f else top).dp,
            end = (if (defaults and 4 != 0) 0f else end).dp,
            bottom = (if (defaults and 8 != 0) 0f else bottom).dp
        )

    /** Modifier.background(color) with the default (rectangle) shape; color is a packed Color. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
}
