@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textunit

import androidx.compose.ui.unit.TextUnit

/** The members of androidx.compose.ui.unit.TextUnit the files read, under the project's renamed name. */
object TextUnitConverter {

    @JvmStatic
    @JvmName("getRawType")
    fun getRawType(unit: TextUnit): Long = unit.rawType

    @JvmStatic
    @JvmName("getValue")
    fun getValue(unit: TextUnit): Float = unit.value
}
