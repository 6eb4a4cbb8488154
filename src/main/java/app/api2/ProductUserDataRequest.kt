/*
 * Calls removeWishListEntry for the product and user key and returns the raw response.
 */
package app.api2

import retrofit2.awaitResponse

suspend fun productUserDataRequest(productId: String, userKey: String) = ApiCalls.apiClient.removeWishListEntry(productId, userKey).awaitResponse()
