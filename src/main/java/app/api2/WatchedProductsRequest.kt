/*
 * Fetches one page of watched products on the IO dispatcher, with the page number sent as a
 * string; await() returns the body only for 2xx and throws otherwise.
 */
package app.api2

import retrofit2.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.data.product.WatchedProductsPage
import retrofit2.await

suspend fun watchedProductsRequest(currentPage: Int, sortOrder: String) : WatchedProductsPage{
    return withContext(Dispatchers.IO) {
        val call: Call<WatchedProductsPage> = API.apiClient.getWatchedProducts(currentPage.toString(), sortOrder)
        call.await()
    }
}
