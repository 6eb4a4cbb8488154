/*
 * Callback for an action string raised on a product list item view, given with its product.
 */
package no.syvavex.util

import com.calvitro.mobile.lib.commerce.data.product.Product

import no.syvavex.view.ProductListItemView

interface ProductListItemListener {
    fun onAction(action: String, item: ProductListItemView, product: Product)
}
