/*
 * Calls Material's Checkbox from Java. checkbox packs its arguments and the defaults mask into an
 * array, then hands that array and the composer to a composable lambda that unpacks the values by
 * index.
 */
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * androidx.compose.material.Checkbox under the name OrderUiKt calls; defaults bits 4 modifier, 8
 * enabled, 0x10 interactionSource keep Material's defaults.
 */
object CheckboxHelper {
    /**
     * Slots are 0 checked, 1 onCheckedChange, 2 modifier, 3 enabled, 4 interactionSource, 5 colors
     * and 6 the defaults mask. A set bit selects the default: defaults 0x0C gives Modifier and
     * enabled true whatever slots 2 and 3 hold. A null modifier also falls back to Modifier.
     */
    private val box: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[6] as Int
        @Suppress("UNCHECKED_CAST")
        Checkbox(
            checked = a[0] as Boolean,
            onCheckedChange = a[1] as ((Boolean) -> Unit)?,
            modifier = if (d and 4 == 0 && a[2] != null) a[2] as Modifier else Modifier,
            enabled = if (d and 8 == 0) a[3] as Boolean else true,
            interactionSource = if (d and 0x10 == 0) a[4] as MutableInteractionSource? else null,
            colors = a[5] as CheckboxColors
        )
    }

    /**
     * changed is not read; the lambda receives 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun checkbox(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean,
        interactionSource: MutableInteractionSource?, colors: CheckboxColors, composer: Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(box)(
        arrayOf(checked, onCheckedChange, modifier, enabled, interactionSource, colors, defaults), composer, 0
    )
}
