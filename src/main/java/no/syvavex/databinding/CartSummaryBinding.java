/*
 * Binds the cart_summary layout: a continue button, two text views, and a LinearLayout with the id
 * cart_summary that sits below the root. The two inflate methods differ only in whether a parent
 * supplies layout params and whether the root is attached. Both end in bind, which builds the
 * object after finding all four children. If one child is missing, bind throws with its resource
 * name instead.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class CartSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cartContinueButton;

  /**
   * Found by lookup below the root, so unlike the root-doubling fields in similar bindings, this
   * must be a descendant with the cart_summary id.
   */
  @NonNull
  public final LinearLayout cartSummary;

  @NonNull
  public final TextView cartTotal;

  @NonNull
  public final TextView cartTotalLabel;

  private CartSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button cartContinueButton,
      @NonNull LinearLayout cartSummary, @NonNull TextView cartTotal,
      @NonNull TextView cartTotalLabel) {
    this.rootView = rootView;
    this.cartContinueButton = cartContinueButton;
    this.cartSummary = cartSummary;
    this.cartTotal = cartTotal;
    this.cartTotalLabel = cartTotalLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the inflated LinearLayout, not the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.cart_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a required view was not found; falling out only happens
    // that way, since success returns inside it.
    missingId: {
      id = R.id.cart_continue_button;
      Button cartContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (cartContinueButton == null) {
        break missingId;
      }

      id = R.id.cart_summary;
      LinearLayout cartSummary = ViewBindings.findChildViewById(rootView, id);
      if (cartSummary == null) {
        break missingId;
      }

      id = R.id.cart_total;
      TextView cartTotal = ViewBindings.findChildViewById(rootView, id);
      if (cartTotal == null) {
        break missingId;
      }

      id = R.id.cart_total_label;
      TextView cartTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartTotalLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CartSummaryBinding((LinearLayout) rootView, cartContinueButton, cartSummary,
          cartTotal, cartTotalLabel);
    }
    // A missing cart_total, for instance, produces a message ending in id/cart_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
