/*
 * Holds one page of watched-product status notifications from JSON.
 */
package no.syvavex.model.data.product

import no.syvavex.model.data.search.pagedata.Pagination
import com.squareup.moshi.Json

/**
 * productStatusNotifications has no default and cannot be null, unlike pagination.
 */
data class WatchedProductsPage(@Json(name = "pagination") val pagination: Pagination? = null,
                               @Json(name = "productStatusNotifications") val productStatusNotifications: List<ProductStatusNotificationsItem>)
