/*
 * Binds the card_list_item layout to typed fields: two text views, a divider View, a Guideline, an
 * ImageView, and the root ConstraintLayout, which is also exposed as linearLayout. The inflate
 * methods inflate the layout and pass the root to bind. bind looks up the five children below the
 * root in order and throws on the first one that is missing. Instances come only from bind, so
 * every field is set.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView expire;

  /**
   * A Guideline is a layout helper rather than visible content, yet bind still requires it and
   * fails if the layout lacks guideline3.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout linearLayout;

  private CardListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardNumber,
      @NonNull View dividerLine, @NonNull TextView expire, @NonNull Guideline guideline3,
      @NonNull ImageView imageView, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.dividerLine = dividerLine;
    this.expire = expire;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the inflater returns the item root itself; with a parent, the
    // root still gets layout params sized for that parent.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups sets which id is reported. If cardNumber and expire are both
      // absent, the error names cardNumber.
      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.expire;
      TextView expire = ViewBindings.findChildViewById(rootView, id);
      if (expire == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as this field, since findChildViewById never matches the view it starts
      // from; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new CardListItemBinding((ConstraintLayout) rootView, cardNumber, dividerLine, expire,
          guideline3, imageView, linearLayout);
    }
    // Only reached through a break, when id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
