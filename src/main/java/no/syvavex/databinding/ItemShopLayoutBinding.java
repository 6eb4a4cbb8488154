/*
 * Gives typed access to the item_shop_layout views for whoever inflates or already holds that
 * layout. Both inflate overloads produce the view tree and pass it to bind. bind finds the edit
 * image and the three text views by id in a fixed order and creates the binding only when every
 * one is present. getRoot then hands back the same ConstraintLayout that bind received.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

/**
 * Holds R.layout.item_shop_layout: one ImageView and three TextViews under a ConstraintLayout root.
 */
public final class ItemShopLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listItemEditBtn;

  @NonNull
  public final TextView listItemSubtitleText;

  @NonNull
  public final TextView listItemTitleText;

  @NonNull
  public final TextView rightSideText;

  private ItemShopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listItemEditBtn, @NonNull TextView listItemSubtitleText,
      @NonNull TextView listItemTitleText, @NonNull TextView rightSideText) {
    this.rootView = rootView;
    this.listItemEditBtn = listItemEditBtn;
    this.listItemSubtitleText = listItemSubtitleText;
    this.listItemTitleText = listItemTitleText;
    this.rightSideText = rightSideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the inflated root gets no layout params from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The block ends either with the return below or with a break. If list_item_title_text is
    // missing, the error names it and rightSideText is not searched.
    missingId: {
      id = R.id.list_item_edit_btn;
      ImageView listItemEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemEditBtn == null) {
        break missingId;
      }

      id = R.id.list_item_subtitle_text;
      TextView listItemSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (listItemSubtitleText == null) {
        break missingId;
      }

      id = R.id.list_item_title_text;
      TextView listItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (listItemTitleText == null) {
        break missingId;
      }

      id = R.id.rightSideText;
      TextView rightSideText = ViewBindings.findChildViewById(rootView, id);
      if (rightSideText == null) {
        break missingId;
      }

      return new ItemShopLayoutBinding((ConstraintLayout) rootView, listItemEditBtn,
          listItemSubtitleText, listItemTitleText, rightSideText);
    }
    // Reached only through a break, so id always holds an id that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
