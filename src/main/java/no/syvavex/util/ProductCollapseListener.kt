/*
 * Finishes a swipe-to-dismiss collapse animation. When it ends, the swiped product is removed from
 * the wish list screen. The row view's alpha, translation and height are then restored, so the
 * view shows normally when reused.
 */
package no.syvavex.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import app.api2.ShopScope
import no.syvavex.model.WishListProduct
import no.syvavex.wishlists.WishListProductsFragment

class ProductCollapseListener(
    val holder: SwipeDismissListener,
    val layoutParams: ViewGroup.LayoutParams,
    val height: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        with(holder) {
            // Both casts throw if the holder's listener or product is of another type.
            val f = listener as WishListProductsFragment
            val item = (product as WishListProduct).product
            if (item != null) {
                if (f.presenter != null) {
                    // The remote call is made only while the fragment has a presenter; its
                    // callbacks are no-ops, and a null product code becomes "".
                    ShopScope.INSTANCE.loadWishListItems(f.mWishListCode, item.code ?: "", {}, {})
                }
                // The local removal happens whether or not the remote call was made.
                f.removeProductFromWishList(item)
            }
        }
        // The reset runs even when the item is null.
        holder.view.alpha = 1f
        holder.view.translationX = 0f
        // height is the value captured before the collapse, which undoes the shrink.
        layoutParams.height = height
        holder.view.layoutParams = layoutParams
    }
}
