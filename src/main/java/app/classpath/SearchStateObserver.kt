package app.classpath

import kotlinx.coroutines.flow.collectLatest
import no.syvavex.search.SearchResultsFragment

/**
 * Submits the latest paging data from the view model to the fragment's adapter.
 */
class SearchStateObserver(private val fragment: SearchResultsFragment) {

    suspend fun run() {
        // collectLatest cancels an unfinished submitData when newer paging data arrives; run
        // suspends while collecting.
        fragment.viewModel.pagingData.collectLatest { receivedPagingData ->
            fragment.adapter.submitData(receivedPagingData)
        }
    }
}
