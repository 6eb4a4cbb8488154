/*
 * Binds the cart_shortcut layout to its two text views and its ProgressBar. The root
 * RelativeLayout is exposed both by getRoot and as the cartShorcut field. Inflating and binding
 * follow one path: inflate, then optionally addView, then bind. bind returns an object only when
 * all three children exist below the root, and throws otherwise.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class CartShortcutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cartAmount;

  @NonNull
  public final ProgressBar cartLoading;

  @NonNull
  public final TextView cartPrice;

  /**
   * Same object as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout cartShorcut;

  private CartShortcutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cartAmount,
      @NonNull ProgressBar cartLoading, @NonNull TextView cartPrice,
      @NonNull RelativeLayout cartShorcut) {
    this.rootView = rootView;
    this.cartAmount = cartAmount;
    this.cartLoading = cartLoading;
    this.cartPrice = cartPrice;
    this.cartShorcut = cartShorcut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the RelativeLayout itself; attaching,
    // when asked for, needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartShortcutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cart_amount is checked first. When it and cart_price are both missing, only cart_amount
      // appears in the error.
      id = R.id.cart_amount;
      TextView cartAmount = ViewBindings.findChildViewById(rootView, id);
      if (cartAmount == null) {
        break missingId;
      }

      id = R.id.cart_loading;
      ProgressBar cartLoading = ViewBindings.findChildViewById(rootView, id);
      if (cartLoading == null) {
        break missingId;
      }

      id = R.id.cart_price;
      TextView cartPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPrice == null) {
        break missingId;
      }

      // The root is taken as this field because findChildViewById searches only its descendants.
      RelativeLayout cartShorcut = (RelativeLayout) rootView;

      return new CartShortcutBinding((RelativeLayout) rootView, cartAmount, cartLoading, cartPrice,
          cartShorcut);
    }
    // Converts the failing id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
