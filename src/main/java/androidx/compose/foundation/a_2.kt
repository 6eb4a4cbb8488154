package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Obfuscated names of androidx.compose.foundation's Background, Clickable and Scroll functions. */
object a_2 {
    private val rememberScroll: @Composable () -> ScrollState = { rememberScrollState() }

    /** verticalScroll */
    fun m(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState() */
    @Suppress("UNCHECKED_CAST")
    fun k(composer: Composer): ScrollState = (rememberScroll as (Composer, Int) -> ScrollState)(composer, 0)

    /** background(color) with the default rectangle shape */
    fun e(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** clickable(enabled, onClick); defaults bit 1 = enabled keeps its default */
    fun i(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = onClick)
}
