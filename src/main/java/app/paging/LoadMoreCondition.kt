package app.paging

import androidx.compose.foundation.lazy.LazyListState

/**
 * The derivedStateOf calculation of a paged list: true once the last item of the list is visible,
 * i.e. the next page should be loaded.
 */
class LoadMoreCondition(val kind: Int, val lazyListState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        val layoutInfo = lazyListState.layoutInfo
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
        return lastVisible.index >= layoutInfo.totalItemsCount - 1
    }
}
