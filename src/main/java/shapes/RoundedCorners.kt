package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.shape.RoundedCornerShape (radius in dp) under the project's renamed name. */
object RoundedCorners {
    fun shape(radius: Float) = RoundedCornerShape(radius.dp)
}
