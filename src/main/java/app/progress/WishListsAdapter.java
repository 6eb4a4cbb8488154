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

import app.databinding.CartContentBinding;
import app.ui.product.ShopComposablesKt;
import app.ui.snackbar.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import no.syvavex.android.R;
import no.syvavex.model.AllLists;
import no.syvavex.model.WishList;

import app.ui.compose2.r9_2;

/**
 * Adapter for the list overview. A null entry is the header row (view type 1); any other entry is
 * a list row (view type 0).
 */
public final class WishListsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final WishListsDelegate delegate;

    // a null entry stands for the header row
    public final List<AllLists> items;

    /**
     * The list passed in is stored as is, so updateLists changes that same list in place.
     */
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
        // A null entry gives 1, and onCreateViewHolder builds a header for any type other than 0.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Drawable drawable;
        // Header holders fail this check, so they get nothing bound.
        if (viewHolder instanceof ListViewHolder) {
            ListViewHolder listViewHolder = (ListViewHolder) viewHolder;
            AllLists allLists = this.items.get(position);
            String code = allLists != null ? allLists.getCode() : null;
            Context context = listViewHolder.context;
            // Objects.equals accepts a null code, and a null code falls through to the generic
            // list icon.
            if (Objects.equals(code, WishList.FAVORITE_CODE)) {
                drawable = x3.b_2.b(context, R.drawable.favoritt_tom);
            } else if (Objects.equals(code, WishList.PURCHASED_PRODUCTS_CODE)) {
                drawable = x3.b_2.b(context, R.drawable.handlekurv);
            } else if (Objects.equals(code, WishList.RATED_PRODUCTS_CODE)) {
                drawable = x3.b_2.b(context, R.drawable.varer_kommentert);
            } else {
                drawable = x3.b_2.b(context, R.drawable.liste_check);
            }
            CartContentBinding cartContentBinding = listViewHolder.binding;
            // If no drawable is found, the icon view keeps whatever it showed before.
            if (drawable != null) {
                ((ImageView) cartContentBinding.iconView).setImageDrawable(drawable);
            }
            ((TextView) cartContentBinding.nameView).setText(allLists != null ? allLists.getName() : null);
            View view = listViewHolder.itemView;
            if (allLists != null) {
                // The count is set only for a non-null list.
                int numberOfEntries = allLists.getNumberOfEntries();
                ((TextView) cartContentBinding.countView).setText(String.valueOf(numberOfEntries));
                // The suffix is set only for exactly one entry. For any other count the suffix
                // view keeps its previous text.
                if (numberOfEntries == 1) {
                    ((TextView) cartContentBinding.countSuffixView).setText(view.getContext().getString(R.string.wishlists_itemcount_post_singular));
                }
            }
            // The edit button is shown only for user-defined lists, so only those can reach the
            // edit action.
            if (allLists != null && allLists.getUserDefined()) {
                ImageButton imageButton = (ImageButton) cartContentBinding.editButton;
                ShopComposablesKt.show(imageButton);
            } else {
                ImageButton imageButton2 = (ImageButton) cartContentBinding.editButton;
                ShopComposablesKt.hide(imageButton2);
            }
            // A tap on the row opens the list (type 0). A tap on the edit button edits it (type
            // 1).
            view.setOnClickListener(new ListItemClickListener(listViewHolder, allLists, 0));
            ((ImageButton) cartContentBinding.editButton).setOnClickListener(new ListItemClickListener(listViewHolder, allLists, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WishListsDelegate wishListsDelegate = this.delegate;
        // missingId is updated before each lookup, so the exception names the first required view
        // that is absent.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_list_listitem, parent, false);
            int missingId = R.id.imgListEdit;
            ImageButton imageButton = (ImageButton) r9_2.a(inflate, missingId);
            if (imageButton != null) {
                missingId = R.id.item_isFavoritelist;
                ImageView imageView = (ImageView) r9_2.a(inflate, missingId);
                if (imageView != null) {
                    missingId = R.id.item_listcount;
                    TextView textView = (TextView) r9_2.a(inflate, missingId);
                    if (textView != null) {
                        missingId = R.id.item_listcount_post;
                        TextView textView2 = (TextView) r9_2.a(inflate, missingId);
                        if (textView2 != null) {
                            missingId = R.id.item_listname;
                            TextView textView3 = (TextView) r9_2.a(inflate, missingId);
                            if (textView3 != null) {
                                return new ListViewHolder(new CartContentBinding((ConstraintLayout) inflate, imageButton, imageView, textView, textView2, textView3, 12), wishListsDelegate);
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        // Any type other than 0 is the header row.
        View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite_list_header, parent, false);
        if (inflate2 == null) {
            throw new NullPointerException("rootView");
        }
        return new FavoriteHeaderViewHolder(new Logger2((LinearLayout) inflate2), wishListsDelegate);
    }

    /**
     * With a header, the new lists go after a null header and are appended without clearing. For
     * example, items [A] and list [B, C] become [A, null, B, C]. Without a header, items is
     * replaced by list. Both paths redraw every row.
     */
    public final void updateLists(List<AllLists> list, boolean withHeader) {
        List<AllLists> items = this.items;
        if (withHeader) {
            ArrayList copy = fc.o_2.G0(list);
            copy.add(0, null);
            items.addAll(copy);
        } else {
            items.clear();
            items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
