/*
 * Binds the bottom_sheet_wishlist_edit layout, whose root is a ConstraintLayout, to eight typed
 * child fields. These include two plain View dividers, an AppCompatImageView and a LinearLayout.
 * Inflating goes through the two-argument-less inflate, then the three-argument inflate, and ends
 * in bind. bind finds each child below the root by id, one at a time. If a child is missing, bind
 * stops at once and throws a NullPointerException naming that id, so a caller never gets a partly
 * filled object.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class BottomSheetWishlistEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deleteList;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView editName;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView listAmount;

  @NonNull
  public final LinearLayout listInfo;

  @NonNull
  public final TextView listName;

  private BottomSheetWishlistEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deleteList, @NonNull View divider, @NonNull View divider2,
      @NonNull TextView editName, @NonNull AppCompatImageView icon, @NonNull TextView listAmount,
      @NonNull LinearLayout listInfo, @NonNull TextView listName) {
    this.rootView = rootView;
    this.deleteList = deleteList;
    this.divider = divider;
    this.divider2 = divider2;
    this.editName = editName;
    this.icon = icon;
    this.listAmount = listAmount;
    this.listInfo = listInfo;
    this.listName = listName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWishlistEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // parent; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWishlistEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the new root itself. The attaching, if asked for,
    // happens through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_wishlist_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWishlistEditBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the message after a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.delete_list;
      TextView deleteList = ViewBindings.findChildViewById(rootView, id);
      if (deleteList == null) {
        break missingId;
      }

      // divider and divider_2 are distinct ids; each must be present, and a missing divider_2
      // stops binding just as a missing text view would.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edit_name;
      TextView editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.icon;
      // The lookup returns whatever view has this id, cast to AppCompatImageView; a view of an
      // incompatible type fails with ClassCastException rather than a null.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_amount;
      TextView listAmount = ViewBindings.findChildViewById(rootView, id);
      if (listAmount == null) {
        break missingId;
      }

      id = R.id.list_info;
      LinearLayout listInfo = ViewBindings.findChildViewById(rootView, id);
      if (listInfo == null) {
        break missingId;
      }

      id = R.id.list_name;
      TextView listName = ViewBindings.findChildViewById(rootView, id);
      if (listName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new BottomSheetWishlistEditBinding((ConstraintLayout) rootView, deleteList, divider,
          divider2, editName, icon, listAmount, listInfo, listName);
    }
    // The message ends with the resource name, for example one ending in id/list_info if the
    // LinearLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
