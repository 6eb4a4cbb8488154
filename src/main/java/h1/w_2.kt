/*
 * Draws a Material button's inner content. Invoking the object with a composer runs body. body
 * provides the theme's button text style and lays out content in a Row that is centred both ways,
 * at least ButtonDefaults' minimum size and padded by contentPadding.
 */
package h1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The inner content of androidx.compose.material's Button (kind 3): the button text style and a
 * centred Row of the button's minimum size, padded by contentPadding, holding content.
 */
class w_2(
    private val contentPadding: PaddingValues, private val content: Function3<*, *, *, *>,
    private val changed: Int, private val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * content is taken as a composable lambda with a RowScope receiver. Row supplies that receiver
     * when it calls it.
     */
    private val body: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val rowContent = content as @Composable RowScope.() -> Unit
        ProvideTextStyle(MaterialTheme.typography.button) {
            // defaultMinSize comes before padding, so the minimum applies to the outer size with
            // the padding included. A short label still gives a button at least MinWidth by
            // MinHeight.
            Row(
                Modifier
                    .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = rowContent
            )
        }
    }

    /**
     * The changed value passed to invoke is not forwarded. body runs with 0 through its
     * two-argument composable form.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
