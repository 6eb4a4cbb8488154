/*
 * Adds the greeting card, converted to a map, to the given cart or wishlist and returns the
 * unchecked response.
 */
package app.api2

import app.ui.compose2.toMap
import no.syvavex.model.GreetingCard
import retrofit2.Response
import retrofit2.awaitResponse

suspend fun sendGreetingCardCoroutine(cartOrWishlistId: String, giftCard: GreetingCard): Response<Void> {
    return ApiCalls.apiClient.addCartGreeting(cartOrWishlistId, giftCard.toMap()).awaitResponse()
}
