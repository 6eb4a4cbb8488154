/*
 * Binds the checkout_order_summary layout, a LinearLayout root holding one RecyclerView,
 * rvOrderSummary. Inflating goes through inflate to bind, and bind throws when that RecyclerView
 * is not found below the root.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class CheckoutOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderSummary;

  private CheckoutOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderSummary) {
    this.rootView = rootView;
    this.rvOrderSummary = rvOrderSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root is returned; attaching happens through addView
    // when requested.
    View root = inflater.inflate(R.layout.checkout_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; if it fails, id already holds this value for the message.
      id = R.id.rv_order_summary;
      RecyclerView rvOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSummary == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CheckoutOrderSummaryBinding((LinearLayout) rootView, rvOrderSummary);
    }
    // The message names the id as package:id/rv_order_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
