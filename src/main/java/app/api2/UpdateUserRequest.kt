/*
 * Sends the user's names and birth date as a field map and returns the raw response; the birthdate
 * parameter is sent under the key birthDate.
 */
package app.api2

import no.syvavex.model.data.user.User
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun updateUserRequest(
    firstName: String,
    lastName: String,
    birthdate: String
): Response<User> {
    val call = ApiCalls.apiClient.updateUser(
        mapOf(
            "firstName" to firstName,
            "lastName" to lastName,
            "birthDate" to birthdate
        )
    )
    return call.awaitResponse()
}
