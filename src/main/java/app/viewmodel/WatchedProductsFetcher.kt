package app.viewmodel

import app.api2.watchedProductsRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches one page of the signed-in user's watched products and resumes [onSuccess] with it, or
 * [onFailure] with the error, each wrapped in a Result.
 */
class WatchedProductsFetcher(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val page: Int,
    private val onSuccess: Continuation<Result<Any?>>,
    private val onFailure: Continuation<Result<Any?>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = try {
            watchedProductsRequest(page, PAGE_SIZE)
        } catch (e: Exception) {
            onFailure.resume(Result.failure(e))
            return
        }
        onSuccess.resume(Result.success(response))
    }

    companion object {
        // Sent as pageSize (watchedProductsRequest passes its second argument there).
        const val PAGE_SIZE = "20"
    }
}
