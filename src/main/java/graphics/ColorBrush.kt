package graphics

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.ui.graphics.SolidColor(color) as OrderUiKt builds it from a packed color (the real
 * constructor takes the Color value class, which Java cannot call); border hands on to
 * Modifier.border(width.dp, this brush, shape), which builds the BorderModifierNodeElement.
 */
class ColorBrush(color: Long) {
    val brush: Brush = SolidColor(Color(color.toULong()))

    fun border(modifier: Modifier, width: Float, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)
}
