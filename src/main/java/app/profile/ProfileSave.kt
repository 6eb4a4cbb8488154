package app.profile

import androidx.lifecycle.viewModelScope
import app.api2.updateUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.syvavex.model.ErrorResponse

/**
 * Saves the profile fields (the birth date as ddMMyyyy) with PATCH user through
 * updateUserRequest. The saved user goes to onSuccess; a failed request gives onError the first
 * error message of the answer, a request that could not be made the exception's message.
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
            } else {
                onError(ErrorResponse(result.errorBody()?.string(), result.code()).getFirstMessage())
            }
        } catch (e: Exception) {
            onError(e.localizedMessage ?: e.toString())
        }
    }
}
