package app.api2

import no.syvavex.model.data.product.ProductUserData

/**
 * Sends options as the review update for key; returns the updated ProductUserData.
 */
suspend fun ProductUserDataRequest2(key: String?, options: Map<String, Any?>): ProductUserData {
    return ApiCalls.apiClient.updateProductReviews(key, options).await()
}
