/*
 * Fetches a gift card by number and PIN, returning the raw Retrofit Response.
 */
package app.api2

import retrofit2.awaitResponse

internal suspend fun loadGiftCard(cardNumber: String, cardPin: String) =
    ApiCalls.apiClient.getGiftCard(cardNumber, cardPin).awaitResponse()
