package app.ui.layout

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement as ComposeArrangement

/**
 * androidx.compose.foundation.layout.Arrangement under the project's renamed name: Top is
 * Arrangement.Top and spacedBy takes the space in dp.
 */
object Arrangement {

    @JvmField
    val Top: ComposeArrangement.Vertical = ComposeArrangement.Top

    @JvmField
    val Start: ComposeArrangement.Horizontal = ComposeArrangement.Start

    @JvmStatic
    fun spacedBy(space: Int): ComposeArrangement.HorizontalOrVertical = ComposeArrangement.spacedBy(space.dp)

    @JvmField
    val SpaceBetween: layout.HorizontalArrangement = layout.HorizontalArrangement(ComposeArrangement.SpaceBetween)

    /** Top under the wrapper type the merged ScreenLambda reads it by */
    @JvmField
    val top: layout.VerticalArrangement = layout.VerticalArrangement(ComposeArrangement.Top)
}
