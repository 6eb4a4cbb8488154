/*
 * Binds the item_wishlist_header layout, a ConstraintLayout root with two required text views,
 * button_add_list_to_cart and button_share_list. The inflate overloads create the tree and
 * delegate to bind. bind resolves both ids in that order and returns the holder only when both are
 * found, or throws naming the first one missing.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemWishlistHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAddListToCart;

  @NonNull
  public final TextView buttonShareList;

  private ItemWishlistHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAddListToCart, @NonNull TextView buttonShareList) {
    this.rootView = rootView;
    this.buttonAddListToCart = buttonAddListToCart;
    this.buttonShareList = buttonShareList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the ConstraintLayout itself, which bind then casts.
    // With attachToParent true, that same root is added to parent by hand.
    View root = inflater.inflate(R.layout.item_wishlist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishlistHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If button_add_list_to_cart is absent, the break happens before button_share_list is
    // searched, so only the first is reported even if both are gone.
    missingId: {
      id = R.id.button_add_list_to_cart;
      TextView buttonAddListToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddListToCart == null) {
        break missingId;
      }

      id = R.id.button_share_list;
      TextView buttonShareList = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareList == null) {
        break missingId;
      }

      return new ItemWishlistHeaderBinding((ConstraintLayout) rootView, buttonAddListToCart,
          buttonShareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
