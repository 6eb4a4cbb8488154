/*
 * Click handler for a product list item whose behaviour depends on caseIndex. Index 1 forwards the
 * bound product to the item's delegate as an add-to-cart request. Any other index calls
 * notifyAddedToCart on the item with the bound product, which may be null.
 */
package app.product;

import android.view.View;

import app.logging.LoggerHolder;
import no.syvavex.model.data.product.Product;

public final class ProductClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final ProductListItemView fragment;

    public ProductClickListener(final ProductListItemView productListItemView, final int index) {
        this.caseIndex = index;
        this.fragment = productListItemView;
    }

    @Override
    public final void onClick(final View view) {
        final int caseIndex = this.caseIndex;
        final ProductListItemView fragment = this.fragment;
        switch (caseIndex) {
            case 1: {
                // Gift cards are not passed on to the delegate.
                final Product boundProduct = fragment.mBoundProduct;
                boolean isGiftCard = false;
                if (boundProduct != null && boundProduct.isGiftcard()) {
                    isGiftCard = true;
                }
                // A product that is either kind of gift card ends here, with no call and no log.
                if (!isGiftCard) {
                    final Product checkedProduct = fragment.mBoundProduct;
                    isGiftCard = false;
                    if (checkedProduct != null && checkedProduct.isDigitalGiftCard()) {
                        isGiftCard = true;
                    }
                    if (!isGiftCard) {
                        final ProductListener delegate = fragment.delegate;
                        // Without a delegate the click is logged and dropped.
                        if (delegate == null) {
                            LoggerHolder.logger.error(new Object[0]);
                            return;
                        }
                        final Product productToAdd = fragment.mBoundProduct;
                        // The bound product is read again, so a null value here returns silently.
                        if (productToAdd == null) {
                            return;
                        }
                        delegate.onAddToCart(productToAdd);
                        return;
                    }
                }
                return;
            }
            default: {
                // There is no null check here, so a null bound product is passed on as is.
                fragment.notifyAddedToCart(fragment.mBoundProduct);
                return;
            }
        }
    }
}
