package app.profile

import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.api2.ShopScope
import app.api2.updateUserRequest
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse
import no.syvavex.model.VmpQueue
import no.syvavex.typeAdapters.BigDecimalAdapter
import no.syvavex.typeAdapters.DateAdapter

/**
 * Saves the profile fields (the birth date as ddMMyyyy) with PATCH user through
 * updateUserRequest, answering as the app's UserFetcher does (SaveProfileCoroutine's body, whose
 * Kotlin still stands on names that don't resolve): the saved user goes to onSuccess; a 429 only
 * publishes the waiting room from the error body; any other failure gives onError the first error
 * message of the answer, or the default ErrorResponse's when no answer came.
 */
fun ProfileViewModel.save(
    firstName: String,
    lastName: String,
    dateOfBirth: String,
    onSuccess: (Any?) -> Any?,
    onError: (Any?) -> Any?,
) {
    viewModelScope.launch {
        try {
            val result = withContext(Dispatchers.IO) { updateUserRequest(firstName, lastName, dateOfBirth) }
            val user = result.body()
            if (result.isSuccessful && user != null) {
                onSuccess(user)
            } else if (result.code() == 429) {
                result.errorBody()?.string()?.let {
                    ShopScope.getApi().userState.value = Moshi.Builder()
                        .add(DateAdapter())
                        .add(BigDecimalAdapter())
                        .add(KotlinJsonAdapterFactory())
                        .build()
                        .adapter(VmpQueue::class.java)
                        .fromJson(it)?.cfWaitingRoom
                }
            } else {
                val error = ErrorResponse(result.errorBody()?.string(), result.code())
                Analytics.logException(error.throwableFromFirstErrorMessage)
                onError(error.getFirstMessage())
            }
        } catch (e: Exception) {
            Analytics.logException(e)
            onError(ErrorResponse().getFirstMessage())
        }
    }
}
