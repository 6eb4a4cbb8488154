/*
 * Feeds the lists screen. Each non-null entry of items becomes a list row with an icon, a name, an
 * entry count and, for user-defined lists, an edit button, and each null entry becomes a header
 * row. updateLists fills items and redraws the whole list, adding a null header marker when asked.
 * Row and edit taps go to ListItemClickListener, which acts through the delegate's fragment.
 */
package app.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import no.syvavex.android.R;
import no.syvavex.databinding.ItemFavoriteListListitemBinding;
import no.syvavex.databinding.ItemFavouriteListHeaderBinding;
import no.syvavex.model.AllLists;
import no.syvavex.model.WishList;
import no.syvavex.util.ScreenUtils;

public final class WishListsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final WishListsDelegate delegate;

    // a null entry stands for the header row
    public final List<AllLists> items;

    public WishListsAdapter(ArrayList arrayList, WishListsDelegate wishListsDelegate) {
        this.items = arrayList;
        this.delegate = wishListsDelegate;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A null entry is type 1 and gets the header holder; any other entry is type 0, a list
        // row.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Drawable drawable;
        if (viewHolder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
            AllLists allLists = this.items.get(position);
            String code = allLists != null ? allLists.getCode() : null;
            Context context = listViewHolder.context;
            // The favorite, purchased and rated lists each get their own icon; any other code,
            // such as a user-defined list, gets the default one.
            if (Objects.equals(code, WishList.FAVORITE_CODE)) {
                drawable = ContextCompat.getDrawable(context, R.drawable.favoritt_tom);
            } else if (Objects.equals(code, WishList.PURCHASED_PRODUCTS_CODE)) {
                drawable = ContextCompat.getDrawable(context, R.drawable.handlekurv);
            } else if (Objects.equals(code, WishList.RATED_PRODUCTS_CODE)) {
                drawable = ContextCompat.getDrawable(context, R.drawable.varer_kommentert);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.liste_check);
            }
            ItemFavoriteListListitemBinding cartContentBinding = listViewHolder.binding;
            // getDrawable may return null, and then the image keeps the drawable it already had.
            if (drawable != null) {
                ((ImageView) cartContentBinding.itemIsFavoritelist).setImageDrawable(drawable);
            }
            ((TextView) cartContentBinding.itemListname).setText(allLists != null ? allLists.getName() : null);
            View view = listViewHolder.itemView;
            if (allLists != null) {
                int numberOfEntries = allLists.getNumberOfEntries();
                ((TextView) cartContentBinding.itemListcount).setText(String.valueOf(numberOfEntries));
                // The suffix is singular for exactly one entry, plural for any other count.
                if (numberOfEntries == 1) {
                    ((TextView) cartContentBinding.itemListcountPost).setText(view.getContext().getString(R.string.wishlists_itemcount_post_singular));
                } else {
                    ((TextView) cartContentBinding.itemListcountPost).setText(view.getContext().getString(R.string.wishlists_itemcount_post_plural));
                }
            }
            // The edit button is shown only for user-defined lists and is hidden on every other
            // bind, because a recycled holder may still show it from an earlier row.
            if (allLists != null && allLists.getUserDefined()) {
                ImageButton imageButton = (ImageButton) cartContentBinding.imgListEdit;
                ScreenUtils.show(imageButton);
            } else {
                ImageButton imageButton2 = (ImageButton) cartContentBinding.imgListEdit;
                ScreenUtils.hide(imageButton2);
            }
            // The whole row opens the list, while the edit button gets its own listener with type
            // 1.
            view.setOnClickListener(new ListItemClickListener(listViewHolder, allLists, 0));
            ((ImageButton) cartContentBinding.imgListEdit).setOnClickListener(new ListItemClickListener(listViewHolder, allLists, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WishListsDelegate wishListsDelegate = this.delegate;
        if (viewType == 0) {
            return new ListViewHolder(ItemFavoriteListListitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), wishListsDelegate);
        }
        return new FavoriteHeaderViewHolder(ItemFavouriteListHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), wishListsDelegate);
    }

    /**
     * With withHeader, a null header marker followed by the lists is appended without clearing the
     * items already there; otherwise items is replaced by the list. For example, empty items with
     * [A, B] and withHeader true give [null, A, B].
     */
    public final void updateLists(List<AllLists> list, boolean withHeader) {
        List<AllLists> items = this.items;
        if (withHeader) {
            ArrayList copy = new ArrayList(list);
            copy.add(0, null);
            items.addAll(copy);
        } else {
            items.clear();
            items.addAll(list);
        }
        // The whole data set is redrawn because any number of rows may have changed.
        notifyDataSetChanged();
    }
}
