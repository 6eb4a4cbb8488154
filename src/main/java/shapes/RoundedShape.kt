package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** androidx.compose.foundation.shape.RoundedCornerShape(percent) under the name OrderUiKt holds it by. */
class RoundedShape(percent: Int) : Shape by RoundedCornerShape(percent)
