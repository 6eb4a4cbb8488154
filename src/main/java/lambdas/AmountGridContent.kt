package lambdas

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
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
            OutlinedButton(onClick = { onClick.K(amount.removeSuffix(" kr")) }, modifier = Modifier.padding(4.dp)) {
                Text(amount)
            }
        }
    }
}
