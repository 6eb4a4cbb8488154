/*
 * Inflates the checkout_summary_item layout and keeps typed references to its ConstraintLayout
 * root and to three TextViews for a product's title, purchase count and total price. Both inflate
 * overloads end in bind, and callers that already hold an inflated view can call bind directly.
 * bind looks up every child before the constructor runs, so a finished binding never holds a null
 * field.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class CheckoutSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView purchaseCountContainer;

  @NonNull
  public final TextView totalPriceProduct;

  private CheckoutSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productTitle, @NonNull TextView purchaseCountContainer,
      @NonNull TextView totalPriceProduct) {
    this.rootView = rootView;
    this.productTitle = productTitle;
    this.purchaseCountContainer = purchaseCountContainer;
    this.totalPriceProduct = totalPriceProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_* attributes produce no layout params until a
    // container adds the view and supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes become layout params; attaching is
    // done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.checkout_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSummaryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // A null lookup jumps past the return to the throw. For example, if product_title is found but
    // purchase_count_container is not, id holds purchase_count_container and total_price_product
    // is never looked up.
    missingId: {
      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.purchase_count_container;
      TextView purchaseCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCountContainer == null) {
        break missingId;
      }

      id = R.id.total_price_product;
      TextView totalPriceProduct = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceProduct == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // ClassCastException here.
      return new CheckoutSummaryItemBinding((ConstraintLayout) rootView, productTitle,
          purchaseCountContainer, totalPriceProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
