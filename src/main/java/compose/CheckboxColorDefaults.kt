/*
 * Exposes Material checkbox colors to callers that hold colors as raw packed longs and pass the
 * composer explicitly.
 */
package compose

import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.material.CheckboxDefaults.colors(checkedColor, uncheckedColor) under the name
 * OrderUiKt calls; the checkmark and disabled colors keep Material's defaults.
 */
object CheckboxColorDefaults {
    /**
     * Each long is the packed Color bit pattern; toULong keeps the bits, so a negative long still
     * gives the same color.
     */
    private val colors: @Composable (Long, Long) -> CheckboxColors = { checked, unchecked ->
        CheckboxDefaults.colors(checkedColor = Color(checked.toULong()), uncheckedColor = Color(unchecked.toULong()))
    }

    /**
     * The stored lambda is cast to its JVM shape, with composer and changed flags appended, and
     * called with changed 0, so argument states count as unknown; defaults is not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun checkboxColors(checkedColor: Long, uncheckedColor: Long, composer: Composer, defaults: Int): CheckboxColors =
        (colors as (Long, Long, Composer, Int) -> CheckboxColors)(checkedColor, uncheckedColor, composer, 0)
}
