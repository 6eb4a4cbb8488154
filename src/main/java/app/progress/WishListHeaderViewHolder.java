/*
 * Holds the header row of the products list: the binding with the share and add-to-cart buttons,
 * and the fragment delegate that WishListHeaderClickListener casts to reach the fragment.
 */
package app.progress;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.CardSelectBinding;

public final class WishListHeaderViewHolder extends RecyclerView.ViewHolder {

    public final CardSelectBinding binding;

    public final WishListFragmentDelegate delegateFragment;

    public WishListHeaderViewHolder(CardSelectBinding cardSelectBinding, WishListFragmentDelegate wishListFragmentDelegate) {
        // The root is cast to ConstraintLayout because the adapter builds this binding from the
        // inflated header layout's ConstraintLayout root.
        super((ConstraintLayout) cardSelectBinding.root);
        this.binding = cardSelectBinding;
        this.delegateFragment = wishListFragmentDelegate;
    }
}
