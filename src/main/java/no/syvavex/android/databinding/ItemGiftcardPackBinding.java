/*
 * Binds one gift-card pack row. inflate creates the row, and bind finds the name and price text
 * views by id under a LinearLayout root, returning a binding only when both are present. A missing
 * view becomes a NullPointerException that names the absent id.
 */
package no.syvavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.android.R;

/**
 * Holds the views of R.layout.item_giftcard_pack: the name and the price of one gift card.
 */
public final class ItemGiftcardPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftcardName;

  @NonNull
  public final TextView giftcardPrice;

  private ItemGiftcardPackBinding(@NonNull LinearLayout rootView, @NonNull TextView giftcardName,
      @NonNull TextView giftcardPrice) {
    this.rootView = rootView;
    this.giftcardName = giftcardName;
    this.giftcardPrice = giftcardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftcardPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftcardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent afterwards only when attachToParent is
    // true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_giftcard_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftcardPackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, name first and then price. The first missing view ends the search, so
    // when both are absent the error names giftcard_name.
    missingId: {
      id = R.id.giftcard_name;
      TextView giftcardName = ViewBindings.findChildViewById(rootView, id);
      if (giftcardName == null) {
        break missingId;
      }

      id = R.id.giftcard_price;
      // findChildViewById is generic, so the TextView type comes from the assignment; a view with
      // this id but of another type fails with ClassCastException.
      TextView giftcardPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftcardPrice == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemGiftcardPackBinding((LinearLayout) rootView, giftcardName, giftcardPrice);
    }
    // The resource name has the form package:id/entry, for example ending in id/giftcard_price
    // when only the price view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
