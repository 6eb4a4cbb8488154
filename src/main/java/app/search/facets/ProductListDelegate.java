/*
 * Callbacks that a product list row uses, beyond ProductListener: cart eligibility, favourite
 * state, product clicks and search queries.
 */
package app.search.facets;

import no.syvavex.model.data.product.Product;

import app.product.ProductListener;

public interface ProductListDelegate extends ProductListener {
    boolean canAddToCart(Product product);

    boolean isFavorite(Product product);

    void onProductClick(Product product);

    void onSearchQuery(String query);
}
