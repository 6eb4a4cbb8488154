/*
 * Calls deleteUser and returns the awaited response without checking its status.
 */
package app.api2

import retrofit2.Response
import retrofit2.awaitResponse

suspend fun refreshSessionCoroutine(): Response<Void> {
    return ApiCalls.apiClient.deleteUser().awaitResponse()
}
