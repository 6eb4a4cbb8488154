package app.api2

import no.syvavex.model.data.user.User
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Saves the store named [storeName] as the user's favourite store; the reply is the updated user.
 */
suspend fun VmpApi.getUserCall(storeName: String): Response<User> =
    setFavouriteStore(mapOf<String, Any>("id" to storeName)).awaitResponse()
