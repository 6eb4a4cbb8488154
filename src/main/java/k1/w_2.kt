package k1

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.functions.Function1
import no.syvavex.model.data.product.ProductStatusNotificationsItem

/**
 * The swiped content of a waiting-list row (kind 1, NotificationItemsContent): the watched
 * product's name across the row, the row NotificationListItem of the notifications screen draws; a
 * click hands the product code to [onItemClick]. [dismissState] is the row's swipe state.
 */
@OptIn(ExperimentalMaterialApi::class)
class w_2(
    @JvmField val dismissState: DismissState,
    @JvmField val item: ProductStatusNotificationsItem,
    @JvmField val onItemClick: Function1,
    @JvmField val kind: Int,
) : (RowScope, Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val code = item.product?.code
        Text(
            item.product?.name ?: "",
            Modifier.fillMaxWidth().clickable { if (code != null) onItemClick.invoke(code) }.padding(16.dp),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
