package app.api2

import app.analytics.Analytics
import timber.log.Timber
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.model.data.user.AddressList
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

suspend fun fetchAddressListAndNotify(
    onSuccess: (AddressList) -> Unit,
    onError: (ErrorResponse) -> Unit
) {
    // onSuccess is called inside the try, so an exception it throws leads to onError as well.
    try {
        // Perform the API request within an IO context (non-blocking)
        val response = withContext(Dispatchers.IO) {
            fetchAddressListRequest()
        }

        val body = response.body()
        if (response.isSuccessful && body != null) {
            // On success, call the provided callback with the returned address list

            onSuccess(body)
        } else {
            // Handle the case where response is empty or unsuccessful
            if (response.code() == 429) {
                // The error body can be read only once, so it is stored before parsing.
                val errorBody = response.errorBody()?.string()
                // On 429 no callback runs. With no error body, waitingRoom keeps its value, and
                // unparsable JSON throws into the catch.
                if (errorBody != null) {
                    // Too many requests: publish the waiting room sent in the error body
                    ShopScope.getApi().waitingRoomState.value = Moshi.Builder().apply {
                            add(DateAdapter())
                            add(BigDecimalAdapter())
                            add(KotlinJsonAdapterFactory())
                        }.build().adapter(VmpQueue::class.java).fromJson(errorBody)?.cfWaitingRoom
                }
            } else {
                // A successful status with a null body also ends here.
                val errorResponse =
                    ErrorResponse(response.errorBody()?.string(), response.code())
                Analytics.logException(errorResponse.throwableFromFirstErrorMessage)
                Timber.e(errorResponse.getFirstMessage())
                onError(errorResponse)
            }
        }
    } catch (t: Exception) {
        // Handle the exception (e.g., network failure or other errors)
        Timber.e("Error making API call: ${t.toString()}")
        Analytics.logException(t)
        // Notify listeners with a default ErrorResponse (empty in this case)
        onError(ErrorResponse())
    }
}
