/*
 * Joins into one type the three roles the product-list fragment plays for the adapter and its
 * holders.
 */
package app.progress;

import app.product.ProductListener;
import app.wishlist.WishListCallback;
import no.syvavex.util.WishListHost;

public interface WishListFragmentDelegate extends WishListHost, ProductListener, WishListCallback {
}
