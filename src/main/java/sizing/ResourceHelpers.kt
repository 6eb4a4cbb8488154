@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sizing

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * androidx.compose.ui.unit.TextUnitKt under the project's renamed name: sp is the Int/Double .sp,
 * checkArithmetic and pack are the library's own helpers (pack here takes the value first, then
 * the raw unit type).
 */
object ResourceHelpers {

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("sp")
    fun sp(value: Double): TextUnit = value.sp

    @JvmStatic
    @JvmName("checkArithmetic")
    fun checkArithmetic(unit: TextUnit) = androidx.compose.ui.unit.checkArithmetic(unit)

    @JvmStatic
    @JvmName("pack")
    fun pack(value: Float, unitType: Long): TextUnit = androidx.compose.ui.unit.pack(unitType, value)
}
