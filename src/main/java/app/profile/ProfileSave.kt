package app.profile

import androidx.lifecycle.viewModelScope
import app.ui.compose2.Coroutines

/**
 * Saves the profile fields (the birth date as ddMMyyyy): SaveProfileCoroutine hands them to
 * UserFetcher, which sends PATCH user; the saved user goes to onSuccess, a failure's first error
 * message to onError, and a 429 only publishes the waiting room.
 */
fun ProfileViewModel.save(
    firstName: String,
    lastName: String,
    dateOfBirth: String,
    onSuccess: (Any?) -> Any?,
    onError: (Any?) -> Any?,
) {
    Coroutines.launch(viewModelScope, null, 0, SaveProfileCoroutine(firstName, lastName, dateOfBirth, null, onSuccess, onError), 3)
}
