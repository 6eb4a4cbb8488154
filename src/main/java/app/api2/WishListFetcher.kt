/*
 * Awaits createWishList for listId and returns the WishList; HTTP errors throw.
 */
package app.api2

import retrofit2.Call
import no.syvavex.model.WishList
import retrofit2.await

suspend fun wishListFetcher(listId: String): WishList {
    val call: Call<WishList> = ApiCalls.apiClient.createWishList(listId)
    return call.await()
}
