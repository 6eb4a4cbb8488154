/*
 * Tells the paging list when two products are the same item and when their contents match.
 */
package app.search.facets;

import androidx.recyclerview.widget.DiffUtil;

import no.syvavex.model.data.product.Product;

import runtime.Checks;

public final class ProductDiffCallback extends DiffUtil.ItemCallback<Product> {
    public static final ProductDiffCallback instance = new ProductDiffCallback();

    @Override
    public final boolean areContentsTheSame(Product product, Product product2) {
        Checks.checkParameter("oldItem", product);
        Checks.checkParameter("newItem", product2);
        // Content equality relies entirely on Product.equals.
        return product.equals(product2);
    }

    @Override
    public final boolean areItemsTheSame(Product product, Product product2) {
        Checks.checkParameter("oldItem", product);
        Checks.checkParameter("newItem", product2);
        // Identity is decided by product code, so two products with equal codes count as the same
        // item even if other fields differ.
        return Checks.areEqual(product.getCode(), product2.getCode());
    }
}
