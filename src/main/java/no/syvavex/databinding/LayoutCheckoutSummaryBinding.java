/*
 * Binds the checkout summary layout, whose root holds three included sections: delivery, order and
 * total summaries. Each section is exposed only as its own nested binding. inflate creates a fresh
 * view and defers to bind. bind finds each section by id in that order, binds it at once, and
 * throws with the missing id's resource name at the first absent section.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutCheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the section's inner views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final CheckoutDeliverySummaryBinding deliverySummary;

  @NonNull
  public final CheckoutOrderSummaryBinding orderSummary;

  @NonNull
  public final CheckoutTotalSummaryBinding totalSummary;

  private LayoutCheckoutSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckoutDeliverySummaryBinding deliverySummary,
      @NonNull CheckoutOrderSummaryBinding orderSummary,
      @NonNull CheckoutTotalSummaryBinding totalSummary) {
    this.rootView = rootView;
    this.deliverySummary = deliverySummary;
    this.orderSummary = orderSummary;
    this.totalSummary = totalSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delivery_summary;
      // Found as a plain View because only the nested bind needs it; the view itself is not
      // stored.
      View deliverySummary = ViewBindings.findChildViewById(rootView, id);
      if (deliverySummary == null) {
        break missingId;
      }
      CheckoutDeliverySummaryBinding binding_deliverySummary = CheckoutDeliverySummaryBinding.bind(deliverySummary);

      id = R.id.order_summary;
      View orderSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderSummary == null) {
        break missingId;
      }
      CheckoutOrderSummaryBinding binding_orderSummary = CheckoutOrderSummaryBinding.bind(orderSummary);

      id = R.id.total_summary;
      View totalSummary = ViewBindings.findChildViewById(rootView, id);
      if (totalSummary == null) {
        break missingId;
      }
      CheckoutTotalSummaryBinding binding_totalSummary = CheckoutTotalSummaryBinding.bind(totalSummary);

      // All three sections were found and bound. The root cast to LinearLayout comes last, after
      // every lookup.
      return new LayoutCheckoutSummaryBinding((LinearLayout) rootView, binding_deliverySummary,
          binding_orderSummary, binding_totalSummary);
    }
    // Reached only by a break, when id still names the section that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
