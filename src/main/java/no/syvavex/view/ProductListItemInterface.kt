/*
 * Callbacks that product list items use to add a product to a wish list or open its detail view.
 */
package no.syvavex.view

import com.calvitro.mobile.lib.commerce.data.product.Product

interface ProductListItemInterface {
    fun addProductToWishList(selectedProduct: Product)
    fun openProductDetail(selectedProduct: Product)
}
