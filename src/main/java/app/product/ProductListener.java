/*
 * Callbacks for product items: add to cart and product selection.
 */
package app.product;

import no.syvavex.model.data.product.Product;

public interface ProductListener {
    void onAddToCart(final Product p0);

    void onProductSelected(final Product p0);
}
