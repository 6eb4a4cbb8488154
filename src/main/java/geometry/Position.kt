package geometry

import androidx.compose.ui.geometry.Offset
import core.GeometryUtils

/**
 * androidx.compose.ui.geometry.Offset as files use it: a position packed into a Long (x in the
 * high 32 bits, y in the low 32 bits, both as float bits), with the Offset arithmetic on packed
 * values.
 */
class Position(val packed: Long) {

    companion object {
        /** Offset.Unspecified, packed. */
        val UNSPECIFIED: Long = GeometryUtils.pack(Offset.Unspecified.x, Offset.Unspecified.y)

        /** The sum of two packed positions (Offset.plus). */
        fun combine(first: Long, second: Long): Long {
            val sum = GeometryUtils.unpack(first) + GeometryUtils.unpack(second)
            return GeometryUtils.pack(sum.x, sum.y)
        }

        fun x(packed: Long): Float = GeometryUtils.unpack(packed).x

        fun y(packed: Long): Float = GeometryUtils.unpack(packed).y
    }
}
