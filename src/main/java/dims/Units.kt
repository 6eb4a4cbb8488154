package dims

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextUnit helpers (androidx.compose.ui.unit.TextUnitKt) under the name ScreenComposablesKt uses,
 * on the packed Long form of a TextUnit as lowered Java holds it: unit type in the high 32 bits
 * (1 = sp, 2 = em, 0 = unspecified), float value bits in the low 32; and colorResource as a raw
 * Color value.
 */
object Units {
    const val TYPE_SP = 0x1_0000_0000L
    const val TYPE_EM = 0x2_0000_0000L

    @JvmStatic
    fun pack(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

    @JvmStatic
    fun sp(value: Int): Long = pack(value.toFloat(), TYPE_SP)

    @JvmStatic
    fun spDouble(value: Double): Long = pack(value.toFloat(), TYPE_SP)

    /** TextUnitKt.checkArithmetic: arithmetic on an unspecified TextUnit is an error. */
    @JvmStatic
    fun checkArithmetic(packed: Long) {
        require(packed and 0xFF_0000_0000L != 0L) { "Cannot perform operation for Unspecified type." }
    }

    /** The packed value as a TextUnit. */
    @JvmStatic
    fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF_0000_0000L) {
            TYPE_SP -> value.sp
            TYPE_EM -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private val colorBlock: @Composable (Int) -> Long = { id -> colorResource(id).value.toLong() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun colorResource(id: Int, composer: Composer): Long = (colorBlock as (Int, Composer, Int) -> Long)(id, composer, 0)
}
