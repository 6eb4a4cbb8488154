/*
 * Sends the product id and wish-list entry map through addWishListEntries and returns the
 * resulting ProductUserData Response without inspecting it.
 */
package app.api2

import no.syvavex.model.data.product.ProductUserData
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun fetchProductUserData(
    productId: String,
    wishListEntries: Map<String, String>,
): Response<ProductUserData> {
    return ApiCalls.apiClient.addWishListEntries(productId, wishListEntries).awaitResponse()
}
