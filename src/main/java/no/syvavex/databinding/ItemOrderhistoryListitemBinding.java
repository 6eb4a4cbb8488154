/*
 * Binds the item_orderhistory_listitem layout: a LinearLayout root with eight required children,
 * two LinearLayout groups and six text views. The inflate overloads create the tree and delegate
 * to bind, which resolves the eight children one by one and only then builds the holder. A single
 * absent id stops the lookup and becomes a NullPointerException naming that id, so a partly bound
 * holder is never returned.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemOrderhistoryListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both LinearLayout fields are children found by id, separate from the private root of the same
   * class.
   */
  @NonNull
  public final LinearLayout expectedDelivery;

  @NonNull
  public final TextView expectedDeliveryDate;

  @NonNull
  public final TextView expectedDeliveryText;

  @NonNull
  public final TextView itemPurchaseDate;

  @NonNull
  public final TextView itemPurchaseTotalPaid;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout registerDate;

  private ItemOrderhistoryListitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expectedDelivery, @NonNull TextView expectedDeliveryDate,
      @NonNull TextView expectedDeliveryText, @NonNull TextView itemPurchaseDate,
      @NonNull TextView itemPurchaseTotalPaid, @NonNull TextView itemStatus,
      @NonNull TextView orderNumber, @NonNull LinearLayout registerDate) {
    this.rootView = rootView;
    this.expectedDelivery = expectedDelivery;
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.expectedDeliveryText = expectedDeliveryText;
    this.itemPurchaseDate = itemPurchaseDate;
    this.itemPurchaseTotalPaid = itemPurchaseTotalPaid;
    this.itemStatus = itemStatus;
    this.orderNumber = orderNumber;
    this.registerDate = registerDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderhistoryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderhistoryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this with a null parent and false. With a real parent,
    // layout params come from it even though attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_orderhistory_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderhistoryListitemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. When, say, item_status is absent, the five ids before it have
    // been found, the break leaves id at R.id.item_status, and order_number and register_date are
    // never searched.
    missingId: {
      id = R.id.expected_delivery;
      // expected_delivery must resolve to a LinearLayout or a subclass. The generic result is cast
      // on assignment, so another view class with this id throws ClassCastException, not the
      // missing-view error.
      LinearLayout expectedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (expectedDelivery == null) {
        break missingId;
      }

      id = R.id.expected_delivery_date;
      TextView expectedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.expected_delivery_text;
      TextView expectedDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryText == null) {
        break missingId;
      }

      id = R.id.item_purchase_date;
      TextView itemPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseDate == null) {
        break missingId;
      }

      id = R.id.item_purchase_total_paid;
      TextView itemPurchaseTotalPaid = ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseTotalPaid == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.register_date;
      LinearLayout registerDate = ViewBindings.findChildViewById(rootView, id);
      if (registerDate == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. bind called on some
      // other tree whose children carry these ids fails here.
      return new ItemOrderhistoryListitemBinding((LinearLayout) rootView, expectedDelivery,
          expectedDeliveryDate, expectedDeliveryText, itemPurchaseDate, itemPurchaseTotalPaid,
          itemStatus, orderNumber, registerDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
