/*
 * Binds a LinearLayout bar holding three ImageButtons so callers reach them as typed fields.
 * inflate builds the view and calls bind. bind looks up each button by id and throws with the
 * missing id's resource name if one is absent. It stores the root twice, as rootView and as
 * itemFavouritesAndListsBar.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutFavoritesAndListsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton itemAddToFavorites;

  @NonNull
  public final ImageButton itemAddToList;

  /**
   * Refers to the root view itself, not a child; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout itemFavouritesAndListsBar;

  @NonNull
  public final ImageButton itemShareProduct;

  private LayoutFavoritesAndListsBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton itemAddToFavorites, @NonNull ImageButton itemAddToList,
      @NonNull LinearLayout itemFavouritesAndListsBar, @NonNull ImageButton itemShareProduct) {
    this.rootView = rootView;
    this.itemAddToFavorites = itemAddToFavorites;
    this.itemAddToList = itemAddToList;
    this.itemFavouritesAndListsBar = itemFavouritesAndListsBar;
    this.itemShareProduct = itemShareProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoritesAndListsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoritesAndListsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, addView attaches the view instead, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_favorites_and_lists_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoritesAndListsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_add_to_favorites;
      ImageButton itemAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (itemAddToFavorites == null) {
        break missingId;
      }

      id = R.id.item_add_to_list;
      ImageButton itemAddToList = ViewBindings.findChildViewById(rootView, id);
      if (itemAddToList == null) {
        break missingId;
      }

      // The cast sits between the button lookups, so a root that is not a LinearLayout raises
      // ClassCastException before item_share_product is checked.
      LinearLayout itemFavouritesAndListsBar = (LinearLayout) rootView;

      id = R.id.item_share_product;
      ImageButton itemShareProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemShareProduct == null) {
        break missingId;
      }

      return new LayoutFavoritesAndListsBarBinding((LinearLayout) rootView, itemAddToFavorites,
          itemAddToList, itemFavouritesAndListsBar, itemShareProduct);
    }
    // id was last set to the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
