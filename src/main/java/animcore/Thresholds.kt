package animcore

import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.ui.unit.IntSize

/** IntSize.VisibilityThreshold as a packed Long (width in the high 32 bits, height in the low), under the name ScreenComposablesKt uses. */
object Thresholds {
    @JvmStatic
    fun intSize(): Long {
        val threshold = IntSize.VisibilityThreshold
        return (threshold.width.toLong() shl 32) or (threshold.height.toLong() and 0xFFFF_FFFFL)
    }
}
