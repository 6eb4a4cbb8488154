package app.profile

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block SaveProfileCoroutine launches (new UserFetcher(...)): runs the suspend
 * UserFetcher with the profile's fields (first name, last name, birth date as ddMMyyyy), which
 * saves them and answers onSuccess with the user or onError with the message.
 */
class UserFetcher(
    private val firstName: String,
    private val lastName: String,
    private val birthDate: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val onSuccess: (Any?) -> Any?,
    private val onError: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        UserFetcher(firstName, lastName, birthDate, { onSuccess(it) }, { onError(it) })
    }
}
