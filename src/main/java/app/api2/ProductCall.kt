package app.api2

import app.api.ApiResult
import no.syvavex.model.data.product.Product
import no.syvavex.util.DetailLevel

/**
 * Only config.label is sent, not the DetailLevel itself.
 */
suspend fun productCall(productId: String, config: DetailLevel): ApiResult<Product> =
    ApiCalls.apiClient.getProductDetails(productId, config.label).await()
