/*
 * Asks the server for queue status once and handles the outcome. On success it clears the
 * waiting-room state of the session held by the view model and calls onDone. On HTTP 429 it parses
 * the error body into a VmpQueue, publishes its waiting room to the shop API's state and bumps
 * refreshTrigger. Other failures are logged and reported to analytics. The network call runs on
 * the IO dispatcher.
 */
package queue

import app.analytics.Analytics

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import sg.LoggerHolder as Logger

import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

import app.api2.ApiCalls
import app.api2.ShopScope
import app.callbacks.UserSession

import retrofit2.awaitResponse

class QueueRequestCoroutine(private val viewModel: QueueViewModel, private val onDone: () -> Unit) {

    suspend fun invoke() {
        try {
            val apiService = ApiCalls.apiClient
            val result = withContext(Dispatchers.IO) { apiService.status().awaitResponse() }
            if (result.isSuccessful) {
                (viewModel.waitingRoomState.value as UserSession).waitingRoomState.value = null
                onDone()
                // Returning here keeps the error branches below from running after onDone.
                return
            }
            val errorBody = result.errorBody()
            if (result.raw().code == 429) {
                // The error body of a 429 response describes the waiting room
                errorBody?.string()?.let { json ->
                    val waitingRoomState = ShopScope.getApi().waitingRoomState
                    val moshi = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // A body that parses to null leaves queue null, so the state below is set to
                    // null.
                    val queue = moshi.adapter(VmpQueue::class.java).fromJson(json)
                    waitingRoomState.value = queue?.cfWaitingRoom
                }
                val state = viewModel.refreshTrigger
                // Increments so observers see a changed value, e.g. 3 becomes 4, even when the
                // waiting room is unchanged.
                state.value = state.value + 1
            } else {
                // The error body is read once here and paired with the HTTP status code.
                val body = ErrorResponse(errorBody?.string(), result.raw().code)
                Analytics.logException(body.throwableFromFirstErrorMessage)
                Logger.log(body.getFirstMessage())
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates and is not logged as an API
            // error.
            throw e
        } catch (e: Exception) {
            Logger.log("Error making API call: ${e.stackTraceToString()}")
            Analytics.logException(e)
        }
    }
}
