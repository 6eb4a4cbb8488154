/*
 * A single click listener that serves two buttons on the favourite-store screen, choosing its
 * route from the type given at construction. Type 0 opens store search with STORE_SEARCH_MODE set
 * to 3. Every other type opens facet search with arguments built by the favourite fragment.
 */
package app.store.ui;

import android.os.Bundle;
import android.view.View;

import app.ui.compose2.NavigationHelper;

import no.syvavex.android.R;
import no.syvavex.store.StoreDisplayFragment;
import no.syvavex.store.StoreDisplayFragmentFavorite;

public final class FavoriteStoreClickListener implements View.OnClickListener
{
  public final int type;
  public final StoreDisplayFragmentFavorite favorite;

  public FavoriteStoreClickListener(StoreDisplayFragmentFavorite favorite, int type)
  {
    this.type = type;
    this.favorite = favorite;
  }

  @Override public final void onClick(View view)
  {
    switch(type)
    {
      case 0:
      {
        final StoreDisplayFragment fragment = favorite;

        var nc = o9.b_2.p(fragment);

        Bundle bundle = new Bundle();
        bundle.putInt("STORE_SEARCH_MODE", 3);

        NavigationHelper.navigateIfPresent(nc, R.id.action_favoriteStoreFragment_to_storeSearchFragment, bundle);
      }
      break;

      // Every type other than 0 takes this branch, so a new route needs its own case above this
      // one.
      default:
      {
        var nc = o9.b_2.p(favorite);

        Bundle bundle = favorite.createProductsArguments();
        NavigationHelper.navigateIfPresent(nc, R.id.action_favoriteStoreFragment_to_facetSearchFragment, bundle);
      }
    }
  }

}
