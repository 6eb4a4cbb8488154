/*
 * Binds the item_favorite_list_listitem layout: an edit button, an image and three text views
 * under a ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind
 * resolves all five children by id before any binding exists, so a holder is either complete or
 * not created at all. Callers that inflate the layout some other way can pass its root straight to
 * bind.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemFavoriteListListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgListEdit;

  @NonNull
  public final ImageView itemIsFavoritelist;

  @NonNull
  public final TextView itemListcount;

  @NonNull
  public final TextView itemListcountPost;

  @NonNull
  public final TextView itemListname;

  private ItemFavoriteListListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgListEdit, @NonNull ImageView itemIsFavoritelist,
      @NonNull TextView itemListcount, @NonNull TextView itemListcountPost,
      @NonNull TextView itemListname) {
    this.rootView = rootView;
    this.imgListEdit = imgListEdit;
    this.itemIsFavoritelist = itemIsFavoritelist;
    this.itemListcount = itemListcount;
    this.itemListcountPost = itemListcountPost;
    this.itemListname = itemListname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteListListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteListListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the returned view the layout's own root.
    // If the inflater attached it, parent would be returned instead and the cast in bind would not
    // hold.
    View root = inflater.inflate(R.layout.item_favorite_list_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteListListitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The five lookups run in the fixed order below and stop at the first failure. With
    // item_listcount missing, id holds R.id.item_listcount when the break lands, and the last two
    // ids are never searched.
    missingId: {
      id = R.id.imgListEdit;
      // The result type is inferred from the variable. A view with this id of another class fails
      // with ClassCastException here rather than coming back null.
      ImageButton imgListEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgListEdit == null) {
        break missingId;
      }

      id = R.id.item_isFavoritelist;
      ImageView itemIsFavoritelist = ViewBindings.findChildViewById(rootView, id);
      if (itemIsFavoritelist == null) {
        break missingId;
      }

      id = R.id.item_listcount;
      TextView itemListcount = ViewBindings.findChildViewById(rootView, id);
      if (itemListcount == null) {
        break missingId;
      }

      id = R.id.item_listcount_post;
      TextView itemListcountPost = ViewBindings.findChildViewById(rootView, id);
      if (itemListcountPost == null) {
        break missingId;
      }

      id = R.id.item_listname;
      TextView itemListname = ViewBindings.findChildViewById(rootView, id);
      if (itemListname == null) {
        break missingId;
      }

      return new ItemFavoriteListListitemBinding((ConstraintLayout) rootView, imgListEdit,
          itemIsFavoritelist, itemListcount, itemListcountPost, itemListname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
