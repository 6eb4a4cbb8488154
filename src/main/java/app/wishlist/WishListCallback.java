/*
 * Reports wish list updates, with one method for errors and one for results.
 */
package app.wishlist;

import no.syvavex.model.data.product.Product;

public interface WishListCallback {
    void onError(Throwable th);

    void onWishListUpdated(Product product, Product product2, String str, boolean z);
}
