package material

import androidx.compose.ui.graphics.Color

/** The boxed androidx.compose.ui.graphics.Color that LocalContentColor holds; value unboxes it to the packed color. */
object ContentColor {
    @JvmStatic
    fun value(color: Any?): Long = (color as Color).value.toLong()
}
