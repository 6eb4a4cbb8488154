package app.progress;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.snackbar.Logger2;

/**
 * Holder for the header row of the list overview. Only the binding's root view is kept.
 */
public final class FavoriteHeaderViewHolder extends RecyclerView.ViewHolder {
    public FavoriteHeaderViewHolder(Logger2 logger2, WishListsDelegate wishListsDelegate) {
        super((LinearLayout) logger2.root);
    }
}
