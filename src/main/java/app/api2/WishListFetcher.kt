package app.api2

import no.syvavex.model.WishList
import retrofit2.await

/**
 * Suspends until the response arrives; await throws on HTTP or network failure.
 */
suspend fun wishListFetcher(listId: String): WishList = ApiCalls.apiClient.createWishList(listId).await()
