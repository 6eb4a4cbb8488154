package shape

import androidx.compose.ui.text.style.TextAlign

/**
 * A boxed androidx.compose.ui.text.style.TextAlign under the project's renamed name, built from
 * the library's number for the alignment (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
 */
class ShapeHolder(private val value: Int) {

    fun toTextAlign(): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
