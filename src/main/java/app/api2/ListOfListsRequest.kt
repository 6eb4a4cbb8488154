/*
 * Runs the getWishLists call on the IO dispatcher and returns the Response, so a non-2xx status
 * reaches the caller rather than throwing.
 */
package app.api2

import retrofit2.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ListOfLists
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun listOfListsRequest() : Response<ListOfLists> {
    return withContext(Dispatchers.IO) {
        val call: Call<ListOfLists> = API.apiClient.getWishLists()
        call.awaitResponse()
    }
}
