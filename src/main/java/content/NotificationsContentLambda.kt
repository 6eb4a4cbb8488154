/*
 * Shows the watched products as a swipeable, paged list inside a pull-to-refresh box. The composer
 * calls invoke, which runs Body. Body reads the shared screen state on each composition and builds
 * one row per item. Each row carries its own remembered dismiss state. The last row's effect and
 * the refresh gesture both go back to the fragment.
 */
package content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.viewmodel.FragmentRefreshAction
import app.viewmodel.NotificationItemKeyMapper
import app.viewmodel.ProductCodeClickHandler
import app.viewmodel.ScreenState
import no.syvavex.android.R
import no.syvavex.model.data.product.ProductStatusNotificationsItem
import no.syvavex.user.notifications.NotificationsFragment

/**
 * The body of the notifications screen inside its pull-to-refresh container (kind 5): the
 * watched products, each a row that opens the product and that a swipe from the end dismisses
 * (the notification is turned off); reaching the last row asks for the next page. An empty list
 * shows the empty message, an error its text.
 */
@OptIn(ExperimentalMaterialApi::class)
class NotificationsContentLambda(
    val refreshState: PullRefreshState,
    val screenState: State<ScreenState>,
    val fragment: NotificationsFragment,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * The composable lambda compiles to a Function2 of (Composer, changed), so the cast passes the
     * caller's composer and change bits straight through.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Wrapping Body in a @Composable lambda is what gives it the composer parameters that the
        // cast below relies on.
        val content: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Body() {
        // Reading value during composition subscribes Body to the state, so every new ScreenState
        // recomposes the list.
        val state = screenState.value
        @Suppress("UNCHECKED_CAST")
        val items = state.items as List<ProductStatusNotificationsItem>
        // Both handlers are built once per composition and shared by every row; kind 0 serves the
        // swipe and kind 1 the tap.
        val onDismiss = ProductCodeClickHandler(fragment, 0)
        val onClick = ProductCodeClickHandler(fragment, 1)
        // pullRefresh hands the list's overscrolling drags to refreshState, the same state that
        // drives the indicator drawn last.
        Box(Modifier.fillMaxSize().pullRefresh(refreshState)) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Stable keys keep each row's remembered dismiss state with its own item when rows
                // are removed; LazyColumn throws on two equal keys.
                itemsIndexed(items, key = { _, item -> NotificationItemKeyMapper.INSTANCE.invoke(item) as String }) { index, item ->
                    val code = item.product?.code
                    // Only DismissedToStart is accepted. A row whose product has no code still
                    // settles as dismissed, but no handler runs for it.
                    val dismissState = rememberDismissState(confirmStateChange = { value ->
                        if (value == DismissValue.DismissedToStart && code != null) onDismiss.invoke(code)
                        value == DismissValue.DismissedToStart
                    })
                    // Only an end-to-start swipe is allowed, and the empty background leaves
                    // nothing drawn behind the sliding row.
                    SwipeToDismiss(
                        state = dismissState,
                        directions = setOf(DismissDirection.EndToStart),
                        background = {},
                    ) {
                        // A tap does nothing when the product has no code.
                        NotificationListItem(item) { if (code != null) onClick.invoke(code) }
                    }
                    // The divider follows every row, the last one included.
                    Divider()
                    // The last row loads the next page unless the list has ended or is refreshing.
                    if (index == items.lastIndex && !state.endReached && !state.isModifying) {
                        // Keying on the size runs the effect once per page: when the list grows
                        // from 20 to 40 items, the new last row loads again, and plain
                        // recompositions do not.
                        LaunchedEffect(items.size) { FragmentRefreshAction(fragment, 0).invoke() }
                    }
                }
            }
            // The message waits until loading and refreshing are both over, so an empty first load
            // shows no text.
            if (items.isEmpty() && !state.isLoading && !state.isModifying) {
                // An error text takes the place of the empty message.
                Text(state.error ?: stringResource(R.string.mypage_notifications_empty_message), Modifier.align(Alignment.Center).padding(16.dp))
            }
            // The indicator comes after the list, so it draws on top of it.
            PullRefreshIndicator(state.isModifying, refreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/** One watched product: its name; a click opens the product. */
@Composable
fun NotificationListItem(item: ProductStatusNotificationsItem, onClick: () -> Unit) {
    // A missing product shows as empty text.
    Text(
        item.product?.name ?: "",
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
}
