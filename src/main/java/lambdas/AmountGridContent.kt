package lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content of the gift card amount grid (kind 5): one button per amount ("200 kr", ...); a
 * click hands the amount's number (without " kr") to onClick, which puts it in the amount field.
 */
class AmountGridContent(
    private val amounts: List<*>, private val onClick: rc.c_2, private val changed: Int, private val kind: Int
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(amounts.size) { index ->
            val amount = amounts[index] as String
            // A button keeps its own 36 dp height (no 48 dp touch target around it), so that the two
            // rows fill the picker's 88 dp whole.
            @OptIn(ExperimentalMaterialApi::class)
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                OutlinedButton(onClick = { onClick.K(amount.removeSuffix(" kr")) }, modifier = Modifier.padding(4.dp)) {
                    Text(amount)
                }
            }
        }
    }
}
