package app.api2

import retrofit2.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.ListOfLists
import retrofit2.await

suspend fun listOfListsRequest() : ListOfLists {
    return withContext(Dispatchers.IO) {
        // await throws HttpException on a non-2xx response; callers must catch.
        val call: Call<ListOfLists> = API.apiClient.getWishLists()
        call.await()
    }
}
