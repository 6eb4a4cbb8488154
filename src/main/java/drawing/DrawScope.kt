package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope under the name the lowered Java code uses, which
 * cannot reach the library's Dp / inline-class members: it wraps the real scope and hands toPx,
 * getSize and drawRoundRect (colors, offsets, sizes and radii packed into longs as the library
 * packs them; mask bit 4 set means the default Fill style) on to it.
 */
class DrawScope(@JvmField val scope: androidx.compose.ui.graphics.drawscope.DrawScope) {

    fun toPx(dp: Float): Float = with(scope) { Dp(dp).toPx() }

    fun getSize(): Long = packFloats(scope.size.width, scope.size.height)

    companion object {
        @JvmStatic
        fun drawRoundRect(drawScope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) {
            drawScope.scope.drawRoundRect(
                Color(color.toULong()),
                Offset(high(topLeft), low(topLeft)),
                Size(high(size), low(size)),
                CornerRadius(high(cornerRadius), low(cornerRadius)),
                if (mask and 16 != 0 || style == null) Fill else style
            )
        }

        private fun high(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

        private fun low(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

        private fun packFloats(x: Float, y: Float): Long =
            (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
    }
}
