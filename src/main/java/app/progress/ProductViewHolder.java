/*
 * Holds one product row: the ProductListItemView, which is also the row's root view, the fragment
 * delegate the adapter sets as the view's listener, and the two functions that
 * ProductClickListener invokes for the list and favorite buttons.
 */
package app.progress;

import androidx.recyclerview.widget.RecyclerView;

import app.product.ProductListItemView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    public final ProductListItemView binding;

    public final WishListFragmentDelegate delegateFragment;

    public final rc.c_2 listClick;

    public final rc.e_2 favClick;

    public ProductViewHolder(ProductListItemView productListItemView, WishListFragmentDelegate wishListFragmentDelegate, rc.c_2 listFunction, rc.e_2 favFunction) {
        // The item view is the ProductListItemView itself, so binding and itemView are the same
        // object.
        super(productListItemView);
        this.binding = productListItemView;
        this.delegateFragment = wishListFragmentDelegate;
        this.listClick = listFunction;
        this.favClick = favFunction;
    }
}
