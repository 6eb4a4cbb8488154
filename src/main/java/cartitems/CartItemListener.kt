package cartitems

import no.syvavex.model.data.product.Product

/**
 * Implemented by the screens that list cart entries: a tap on an entry opens its product, its menu
 * button opens the product menu (add to a list).
 */
interface CartItemListener {

    fun onProductClick(product: Product)

    fun onProductMenuClick(product: Product)
}
