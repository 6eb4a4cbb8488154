package core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

/**
 * androidx.compose.ui.geometry.OffsetKt on packed positions (x float bits in the high 32 bits, y in
 * the low 32 bits), under the name files use.
 */
object GeometryUtils {

    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

    fun unpack(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    fun isSpecified(packed: Long): Boolean = unpack(packed).isSpecified
}
