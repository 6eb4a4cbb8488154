package app.viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the wish-list header row (R.layout.item_wishlist_header): the root and its
 * add-to-cart and share buttons, as WishListProductsAdapter binds them. kind records which layout
 * the binding was built for (22 for the header).
 */
public final class CardSelectBinding implements ViewBinding {
    public final View root;
    public final View addToCartButton;
    public final View shareButton;
    public final int kind;

    public CardSelectBinding(View root, View addToCartButton, View shareButton, int kind) {
        this.root = root;
        this.addToCartButton = addToCartButton;
        this.shareButton = shareButton;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
