/*
 * Wraps one optional product as a Serializable wish list entry.
 */
package no.syvavex.model

import java.io.Serializable

import no.syvavex.model.data.product.Product

data class WishListProduct(var product: Product? = null) : Serializable
