package app.classpath

import kotlinx.coroutines.flow.collectLatest
import no.syvavex.search.SearchResultsFragment

/**
 * Submits the latest paging data from the view model to the fragment's adapter.
 */
class SearchRefreshObserver(private val fragment: SearchResultsFragment) {

    suspend fun run() {
        // Each new emission cancels the previous submitData still in progress, so the adapter gets
        // only the latest data.
        fragment.viewModel.pagingData.collectLatest { receivedPagingData ->
            fragment.adapter.submitData(receivedPagingData)
        }
    }
}
