/*
 * Lets Java code call Material's Tab with a defaults mask. a packs its arguments into an array
 * whose indexes match the mask bits, and the tab lambda reads each bit to choose between the given
 * value and Material's default.
 */
package app.verification

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The obfuscated androidx.compose.material.Tab(selected, onClick, modifier, enabled, text, icon,
 * interactionSource, selectedContentColor, unselectedContentColor) as lowered code calls it;
 * defaults bit n set: parameter n keeps the library default.
 */
object g5_2 {
    /**
     * given(n) is true when bit n is clear. Only bits 2, 3 and 5 to 8 are read, and selected,
     * onClick and text always come from the array. With defaults 0x180 (bits 7 and 8), the
     * selected color is LocalContentColor.current and the unselected color is that color at
     * ContentAlpha.medium. A null modifier or interaction source also falls back to the default;
     * for the interaction source, that is one remembered here.
     */
    private val tab: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[9] as Int
        fun given(bit: Int) = d and (1 shl bit) == 0
        val selectedColor = if (given(7)) Color((a[7] as Long).toULong()) else LocalContentColor.current
        @Suppress("UNCHECKED_CAST")
        Tab(
            selected = a[0] as Boolean,
            onClick = a[1] as () -> Unit,
            modifier = if (given(2) && a[2] != null) a[2] as Modifier else Modifier,
            enabled = if (given(3)) a[3] as Boolean else true,
            text = a[4] as (@Composable () -> Unit)?,
            icon = if (given(5)) a[5] as (@Composable () -> Unit)? else null,
            interactionSource = if (given(6) && a[6] != null) a[6] as MutableInteractionSource
            else androidx.compose.runtime.remember { MutableInteractionSource() },
            selectedContentColor = selectedColor,
            unselectedContentColor = if (given(8)) Color((a[8] as Long).toULong())
            else selectedColor.copy(alpha = androidx.compose.material.ContentAlpha.medium)
        )
    }

    /**
     * Index 9 of the array holds defaults, and the composer is passed alongside it with 0 as
     * changed.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        selected: Boolean, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Function2<*, *, *>?,
        icon: Function2<*, *, *>?, interactionSource: MutableInteractionSource?, selectedContentColor: Long,
        unselectedContentColor: Long, composer: Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(tab)(
        arrayOf(
            selected, onClick, modifier, enabled, text, icon, interactionSource, selectedContentColor,
            unselectedContentColor, defaults
        ),
        composer, 0
    )
}
