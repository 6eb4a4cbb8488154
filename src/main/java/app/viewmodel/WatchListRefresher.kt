package app.viewmodel

import no.syvavex.model.data.product.WatchedProductsPage

/**
 * Pages through the watched products. [key] is the first page and [result] the page the next
 * refresh asks for; the callbacks are the suspend lambdas ItemsViewModel hands in: the loading
 * flag, the page request, the next page number, the error and the loaded page with its successor.
 */
class WatchListRefresher(
    @JvmField val key: Int,
    private val onLoadUpdated: Any,
    private val onRequest: Any,
    private val getNextKey: Any,
    private val onError: Any,
    private val onSuccess: Any,
) {
    @JvmField var result: Int = key
    private var isMakingRequest = false

    @Suppress("UNCHECKED_CAST")
    suspend fun refresh() {
        // A request still running makes a second call do nothing.
        if (isMakingRequest) return
        isMakingRequest = true
        (onLoadUpdated as (Boolean) -> Unit)(true)
        val response = (onRequest as suspend (Int) -> Result<Any?>)(result)
        isMakingRequest = false
        val page = response.getOrElse {
            (onError as suspend (Throwable?) -> Unit)(it)
            (onLoadUpdated as (Boolean) -> Unit)(false)
            return
        } as WatchedProductsPage
        result = (getNextKey as suspend (WatchedProductsPage) -> Int)(page)
        (onSuccess as suspend (WatchedProductsPage, Int) -> Unit)(page, result)
        (onLoadUpdated as (Boolean) -> Unit)(false)
    }
}
