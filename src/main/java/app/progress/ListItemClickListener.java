/*
 * Handles taps on a row of the lists screen built by WishListsAdapter. A row tap sends the hosting
 * AllFavoritesFragment to the products screen, passing the list code and name in a Bundle. A tap
 * on the edit button hands the list back to that fragment's onListSelected. Both branches cast the
 * holder's delegate to AllFavoritesFragment, so the delegate must be that fragment or the cast
 * throws ClassCastException.
 */
package app.progress;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.ui.compose2.ShopNavigation;

import no.syvavex.android.R;
import no.syvavex.model.AllLists;
import no.syvavex.wishlists.AllFavoritesFragment;
import no.syvavex.wishlists.WishListProductsFragment;

public final class ListItemClickListener implements View.OnClickListener {
    // 0 opens the list, any other value edits it
    public final int type;

    public final ListViewHolder holder;

    public final AllLists lists;

    public ListItemClickListener(ListViewHolder listViewHolder, AllLists allLists, int type) {
        this.type = type;
        this.holder = listViewHolder;
        this.lists = allLists;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllLists allLists = this.lists;
                // The code stays null when there is no list, while the name falls back to an empty
                // string before it goes into the Bundle.
                String code = allLists != null ? allLists.getCode() : null;
                AllLists namedLists = this.lists;
                String name = namedLists != null ? namedLists.getName() : null;
                if (name == null) {
                    name = "";
                }
                // The delegate is the fragment itself, so its nav controller is used for the
                // navigation below.
                AllFavoritesFragment allFavoritesFragment = (AllFavoritesFragment) this.holder.delegate;
                Bundle bundle = new Bundle();
                bundle.putString(WishListProductsFragment.wishListCodeArgument, code);
                bundle.putString("ARG_WISHLIST_COMMON_NAME", name);
                ShopNavigation.navigateIfPresent(NavHostFragment.findNavController(allFavoritesFragment),
                        R.id.action_allFavoritesFragment_to_wishListProductsFragment,
                        bundle);
                return;
            default:
                ((AllFavoritesFragment) this.holder.delegate).onListSelected(this.lists, false);
                return;
        }
    }
}
