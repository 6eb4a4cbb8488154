/*
 * Forwards a user's rating change on a product item to the wish list host, together with the
 * item's comment text.
 */
package app.product;

import android.widget.EditText;
import android.widget.RatingBar;

import no.syvavex.model.data.product.Product;
import no.syvavex.util.WishListHost;
import no.syvavex.wishlists.WishListProductsFragment;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final ProductListItemView fragment;

    public RatingChangeListener(final ProductListItemView productListItemView) {
        this.fragment = productListItemView;
    }

    @Override
    public final void onRatingChanged(final RatingBar ratingBar, final float selectedRating, final boolean selectedByUser) {
        final ProductListItemView fragment = this.fragment;
        final WishListHost listener = fragment.listener;
        // Programmatic changes and items without a host are ignored; the host must be a
        // WishListProductsFragment or the cast throws.
        if (listener != null && selectedByUser) {
            final Product boundProduct = fragment.mBoundProduct;
            if (boundProduct != null) {
                // The rating value itself is not passed, and a missing comment field is sent as
                // the string null.
                final EditText commentField = fragment.commentField;
                ((WishListProductsFragment)listener).rateProduct(String.valueOf((Object)((commentField != null) ? commentField.getText() : null)), fragment, boundProduct);
            }
        }
    }
}
