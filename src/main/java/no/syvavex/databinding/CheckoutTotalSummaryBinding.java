/*
 * Binds the checkout_total_summary layout: a ConstraintLayout root with label and price TextViews
 * for giftcard, mva, pay and total, a RelativeLayout around the giftcard row, and two plain Views.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up all eleven
 * children in a fixed order and builds the binding only if every one is found. Callers then work
 * on the views through the public final fields; the binding itself keeps no other state.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class CheckoutTotalSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class under this id, and callers get just
   * the View API through it.
   */
  @NonNull
  public final View accessibilityMva;

  @NonNull
  public final View accessibilityTotal;

  /**
   * findChildViewById returns an unchecked generic type, so if the view under giftcard_container
   * is not a RelativeLayout, bind fails at the assignment with ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final RelativeLayout giftcardContainer;

  @NonNull
  public final TextView giftcardLabel;

  @NonNull
  public final TextView giftcardPrice;

  @NonNull
  public final TextView mvaLabel;

  @NonNull
  public final TextView mvaPrice;

  @NonNull
  public final TextView payLabel;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalPrice;

  private CheckoutTotalSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accessibilityMva, @NonNull View accessibilityTotal,
      @NonNull RelativeLayout giftcardContainer, @NonNull TextView giftcardLabel,
      @NonNull TextView giftcardPrice, @NonNull TextView mvaLabel, @NonNull TextView mvaPrice,
      @NonNull TextView payLabel, @NonNull TextView payPrice, @NonNull TextView totalLabel,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.accessibilityMva = accessibilityMva;
    this.accessibilityTotal = accessibilityTotal;
    this.giftcardContainer = giftcardContainer;
    this.giftcardLabel = giftcardLabel;
    this.giftcardPrice = giftcardPrice;
    this.mvaLabel = mvaLabel;
    this.mvaPrice = mvaPrice;
    this.payLabel = payLabel;
    this.payPrice = payPrice;
    this.totalLabel = totalLabel;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutTotalSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root's XML attributes are not created at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutTotalSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added with
    // addView instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_total_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutTotalSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // Lookups run in field order, so when several ids are absent only the first missing one is
    // reported. For example, if both mva_label and total_price are gone, the message names
    // mva_label.
    missingId: {
      id = R.id.accessibility_mva;
      View accessibilityMva = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityMva == null) {
        break missingId;
      }

      id = R.id.accessibility_total;
      View accessibilityTotal = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTotal == null) {
        break missingId;
      }

      id = R.id.giftcard_container;
      RelativeLayout giftcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftcardContainer == null) {
        break missingId;
      }

      id = R.id.giftcard_label;
      TextView giftcardLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftcardLabel == null) {
        break missingId;
      }

      id = R.id.giftcard_price;
      TextView giftcardPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftcardPrice == null) {
        break missingId;
      }

      id = R.id.mva_label;
      TextView mvaLabel = ViewBindings.findChildViewById(rootView, id);
      if (mvaLabel == null) {
        break missingId;
      }

      id = R.id.mva_price;
      TextView mvaPrice = ViewBindings.findChildViewById(rootView, id);
      if (mvaPrice == null) {
        break missingId;
      }

      id = R.id.pay_label;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a missing child
      // is reported before any wrong root type would be.
      return new CheckoutTotalSummaryBinding((ConstraintLayout) rootView, accessibilityMva,
          accessibilityTotal, giftcardContainer, giftcardLabel, giftcardPrice, mvaLabel, mvaPrice,
          payLabel, payPrice, totalLabel, totalPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
