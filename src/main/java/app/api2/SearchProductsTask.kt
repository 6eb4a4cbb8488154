package app.api2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.search.pagedata.Sort
import no.syvavex.util.DetailLevel

/**
 * searchProductsCoroutine as a coroutine body a Java caller can launch (WishListPresenter): it
 * fetches one page of the wish list [listId], filtered by [category] (a store, or none) and sorted
 * by [sort], and hands the page to [onSuccess] or the error to [onError]. The continuation
 * argument is the unused slot of the suspend-lambda form callers build it in.
 */
class SearchProductsCoroutine(
    private val onSuccess: Function1<Any?, Any?>,
    private val onError: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val listId: String,
    private val detail: DetailLevel,
    private val pageSize: Int,
    private val page: Int,
    private val category: String?,
    private val sort: Sort?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        searchProductsCoroutine({ onSuccess(it) }, { error: ErrorResponse -> onError(error) }, listId, detail, page, pageSize, category, sort)
    }
}
