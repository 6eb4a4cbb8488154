package no.syvavex.search

import com.calvitro.mobile.lib.commerce.data.product.Product

/**
 * The product's gift card flag, read as a property where the search rows read it.
 */
internal val Product.isGiftcard: Boolean get() = isGiftcard()
