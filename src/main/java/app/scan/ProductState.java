/*
 * Scan state carrying the Product that a successful lookup produced.
 */
package app.scan;

import no.syvavex.model.data.product.Product;

public final class ProductState extends ScanState {
    public final Product product;

    public ProductState(Product product) {
        this.product = product;
    }
}
