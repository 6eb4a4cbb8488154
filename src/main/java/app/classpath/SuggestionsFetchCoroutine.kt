/*
 * Fetches suggestions off the main thread, then routes the response three ways. A successful
 * response with a body goes to the presenter's view. A 429 publishes the waiting room parsed from
 * the error body. Any other error, or a thrown exception, clears the presenter's loading state and
 * shows an error message.
 */
package app.classpath

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.analytics.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.query.QueryProductSuggestions
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter
import sg.LoggerHolder
import app.api2.ApiCalls
import app.api2.ShopScope
import app.api2.fetchSuggestionsCall

/**
 * Fetches product suggestions for [query] and reports the outcome to [listener].
 */
class SuggestionsFetchCoroutine(
    private val query: QueryProductSuggestions,
    private val listener: SearchPresenter
) {
    suspend fun run() {
        try {
            // Only the network call runs on the IO dispatcher; the view calls below run back on
            // the caller's context.
            val result = withContext(Dispatchers.IO) {
                ApiCalls.fetchSuggestionsCall(query)
            }

            if (result.isSuccessful) {
                val body = result.body()
                // A successful response with a null body falls through to the `when`, and unless
                // its code is 429 it takes the error branch.
                if (body != null) {
                    listener.getView()?.showSuggestions(body)
                    return
                }
            }

            when {
                result.code() == 429 -> {
                    // Rate limited: publish the waiting room carried by the error body
                    val responseBody = result.errorBody() ?: return
                    val bodyString = responseBody.string() ?: return
                    // The Date and BigDecimal adapters and the reflective Kotlin factory let Moshi
                    // build VmpQueue; malformed JSON throws and is handled by the catch below.
                    val vmpQueue = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(VmpQueue::class.java)
                        .fromJson(bodyString)
                    // A null parse result sets the waiting-room state to null.
                    ShopScope.getApi().waitingRoomState.value = vmpQueue?.cfWaitingRoom
                }

                else -> {
                    val errorResponse = ErrorResponse(
                        result.errorBody()?.string(),
                        result.code()
                    )
                    Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                    LoggerHolder.logger.log(errorResponse.getFirstMessage())
                    listener.loading = false
                    listener.getView()?.setLoading(false)
                    listener.getView()?.showError(errorResponse.getFirstMessage())
                }
            }
        } catch (e: Exception) {
            LoggerHolder.logger.log("Error making API call: ${e.stackTraceToString()}")
            Analytics.logException(e)
            // No body or code is passed here, so the message shown comes from ErrorResponse's
            // defaults.
            val errorResponse = ErrorResponse()
            listener.loading = false
            listener.getView()?.setLoading(false)
            listener.getView()?.showError(errorResponse.getFirstMessage())
        }
    }
}
