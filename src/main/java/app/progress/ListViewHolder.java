/*
 * Holds one list row for WishListsAdapter: the row's binding, the delegate that
 * ListItemClickListener casts to a fragment, and the root view's context that the adapter uses to
 * load icons and count strings.
 */
package app.progress;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import no.syvavex.databinding.ItemFavoriteListListitemBinding;

public final class ListViewHolder extends RecyclerView.ViewHolder {

    public final ItemFavoriteListListitemBinding binding;

    public final WishListsDelegate delegate;

    public final Context context;

    public ListViewHolder(ItemFavoriteListListitemBinding cartContentBinding, WishListsDelegate wishListsDelegate) {
        super(cartContentBinding.getRoot());
        View root = cartContentBinding.getRoot();
        this.binding = cartContentBinding;
        this.delegate = wishListsDelegate;
        // The context comes from the inflated root, so it is the context of the parent the row was
        // inflated into.
        Context context = root.getContext();
        this.context = context;
    }
}
