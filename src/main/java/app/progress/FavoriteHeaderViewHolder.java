/*
 * Wraps the inflated header binding's root view as a header row; the delegate argument is accepted
 * but not stored.
 */
package app.progress;

import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.databinding.ItemFavouriteListHeaderBinding;

public final class FavoriteHeaderViewHolder extends RecyclerView.ViewHolder {
    public FavoriteHeaderViewHolder(ItemFavouriteListHeaderBinding binding, WishListsDelegate wishListsDelegate) {
        super(binding.getRoot());
    }
}
