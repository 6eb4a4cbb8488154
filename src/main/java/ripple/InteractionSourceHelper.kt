package ripple

import androidx.compose.foundation.Indication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material's ripple(bounded, radius, color) under the name OrderUiKt calls (its rememberRipple there);
 * defaults bit 1 = bounded true, bit 2 = radius unspecified.
 */
object InteractionSourceHelper {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun remember(bounded: Boolean, radius: Float, color: Long, composer: Composer, changed: Int, defaults: Int): Indication =
        ripple(
            bounded = if (defaults and 1 != 0) true else bounded,
            radius = if (defaults and 2 != 0) Dp.Unspecified else radius.dp,
            color = Color(color.toULong())
        )
}
