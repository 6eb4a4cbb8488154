/*
 * Click listener for a product row that forwards its product to the holder's ProductListDelegate.
 * Kind 0 calls onProductSelected, and every other kind calls onProductClick. Each click reads the
 * holder's searchResultView at click time, not at construction.
 */
package app.classpath;

import android.view.View;

import no.syvavex.model.data.product.Product;

public final class ProductActionClickListener implements View.OnClickListener {
    public final int kind;
    public final ProductViewHolder holder;
    public final Product product;

    public ProductActionClickListener(final ProductViewHolder productViewHolder, final Product product, final int n) {
        this.kind = n;
        this.holder = productViewHolder;
        this.product = product;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final Product product = this.product;
        final ProductViewHolder viewHolder = this.holder;
        switch (kind) {
            default: {
                ic.f_2.m("this$0", viewHolder);
                viewHolder.searchResultView.onProductClick(product);
                break;
            }
            case 0: {
                ic.f_2.m("this$0", viewHolder);
                viewHolder.searchResultView.onProductSelected(product);
                break;
            }
        }
    }
}
