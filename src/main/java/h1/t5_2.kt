/*
 * Builds Material outlined text-field colors from six packed Long colors. b() puts them into a
 * LongArray in parameter order and calls the stored colors lambda. The lambda reads them back by
 * index as Color values and leaves every other color to outlinedTextFieldColors.
 */
package h1

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The obfuscated TextFieldDefaults.outlinedTextFieldColors as lowered code calls it: textColor,
 * disabledTextColor, backgroundColor, focusedBorderColor, unfocusedBorderColor, disabledBorderColor
 * (packed colors); the other colors keep their defaults.
 */
object t5_2 {
    /**
     * The indices must follow b's array order: c[0] is textColor through c[5] disabledBorderColor.
     * Swapping two entries in either place swaps those colors on screen.
     */
    private val colors: @Composable (LongArray) -> TextFieldColors = { c ->
        TextFieldDefaults.outlinedTextFieldColors(
            textColor = Color(c[0].toULong()),
            disabledTextColor = Color(c[1].toULong()),
            backgroundColor = Color(c[2].toULong()),
            focusedBorderColor = Color(c[3].toULong()),
            unfocusedBorderColor = Color(c[4].toULong()),
            disabledBorderColor = Color(c[5].toULong())
        )
    }

    /**
     * The composable lambda is cast to its three-argument form so it can be called with the
     * composer and 0 as changed. Its TextFieldColors result is returned as is.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        textColor: Long, disabledTextColor: Long, backgroundColor: Long, focusedBorderColor: Long,
        unfocusedBorderColor: Long, disabledBorderColor: Long, composer: Composer, changed: Int
    ): TextFieldColors = (colors as (LongArray, Composer, Int) -> TextFieldColors)(
        longArrayOf(textColor, disabledTextColor, backgroundColor, focusedBorderColor, unfocusedBorderColor, disabledBorderColor),
        composer, 0
    )
}
