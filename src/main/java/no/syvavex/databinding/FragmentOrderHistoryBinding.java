/*
 * Gives a screen direct, typed handles to each named child of the order-history layout, so it can
 * fill in text and show or hide sections without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves every child by id in a fixed sequence and throws
 * on the first one it cannot find. An instance therefore only exists with all of its references
 * set. The included progress layout is held as its own nested binding, and the root itself is kept
 * as a CoordinatorLayout.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

/**
 * Instances cannot change after construction: every field is final and is set once from values
 * that bind has already checked for null.
 */
public final class FragmentOrderHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type is CoordinatorLayout because
   * bind casts the inflated root to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView checkoutConfirmGreetingcard;

  @NonNull
  public final TextView checkoutConfirmGreetingcardCost;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final LinearLayout deliveryContainer;

  @NonNull
  public final TextView deliveryPlace;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView expectedDelivery;

  /**
   * Looked up as a plain View, so a widget of any class with this id satisfies bind, and callers
   * get no TextView methods on it.
   */
  @NonNull
  public final View expectedDeliveryAccessibility;

  @NonNull
  public final LinearLayout expectedDeliveryContainer;

  @NonNull
  public final LinearLayout giftcardContainer;

  /**
   * A ConstraintLayout Guideline is a layout helper that is not drawn, yet bind still requires it,
   * so removing it from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView homeDeliveryText;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDeliveryPickupPoint;

  @NonNull
  public final TextView orderDeliveryType;

  @NonNull
  public final TextView orderExpectedDate;

  @NonNull
  public final TextView orderGiftCardAmount;

  /**
   * Bound as a ScrollView; if the layout declares a different widget class under this id, the
   * typed assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ScrollView orderHistoryItemsHolder;

  @NonNull
  public final LinearLayout orderHistoryProductList;

  /**
   * Not a View but the binding of an included layout; its children are reached through this
   * object, and its root is the view bind found under order_history_progress.
   */
  @NonNull
  public final LoadProgressViewBinding orderHistoryProgress;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final LinearLayout orderNumberContainer;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderRestAmount;

  @NonNull
  public final TextView orderStatus;

  /**
   * Like expectedDeliveryAccessibility, typed only as View, so the shown code places no constraint
   * on its widget class.
   */
  @NonNull
  public final View orderStatusAccessibility;

  @NonNull
  public final TextView orderTotalCost;

  @NonNull
  public final TextView packageMaterial;

  @NonNull
  public final TextView packageMaterialCost;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final LinearLayout receiverContainer;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView registered;

  @NonNull
  public final LinearLayout registeredContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView trackOrderLink;

  /**
   * Private, so bind is the only way to build an instance, which is what backs the non-null
   * promise on each field. Most parameters share the type TextView, so two neighbours swapped here
   * or at the call in bind would still compile and silently attach the wrong views; the order must
   * match field for field.
   */
  private FragmentOrderHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView checkoutConfirmGreetingcard, @NonNull TextView checkoutConfirmGreetingcardCost,
      @NonNull TextView customerName, @NonNull TextView customerPhone,
      @NonNull LinearLayout deliveryContainer, @NonNull TextView deliveryPlace,
      @NonNull TextView deliveryPrice, @NonNull TextView expectedDelivery,
      @NonNull View expectedDeliveryAccessibility, @NonNull LinearLayout expectedDeliveryContainer,
      @NonNull LinearLayout giftcardContainer, @NonNull Guideline guideline,
      @NonNull TextView homeDeliveryText, @NonNull TextView orderDate,
      @NonNull TextView orderDeliveryPickupPoint, @NonNull TextView orderDeliveryType,
      @NonNull TextView orderExpectedDate, @NonNull TextView orderGiftCardAmount,
      @NonNull ScrollView orderHistoryItemsHolder, @NonNull LinearLayout orderHistoryProductList,
      @NonNull LoadProgressViewBinding orderHistoryProgress, @NonNull TextView orderNumber,
      @NonNull LinearLayout orderNumberContainer, @NonNull TextView orderNumberLabel,
      @NonNull TextView orderRestAmount, @NonNull TextView orderStatus,
      @NonNull View orderStatusAccessibility, @NonNull TextView orderTotalCost,
      @NonNull TextView packageMaterial, @NonNull TextView packageMaterialCost,
      @NonNull TextView payment, @NonNull TextView paymentType,
      @NonNull LinearLayout receiverContainer, @NonNull TextView receiverName,
      @NonNull TextView registered, @NonNull LinearLayout registeredContainer,
      @NonNull TextView status, @NonNull TextView total, @NonNull TextView trackOrderLink) {
    this.rootView = rootView;
    this.checkoutConfirmGreetingcard = checkoutConfirmGreetingcard;
    this.checkoutConfirmGreetingcardCost = checkoutConfirmGreetingcardCost;
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.deliveryContainer = deliveryContainer;
    this.deliveryPlace = deliveryPlace;
    this.deliveryPrice = deliveryPrice;
    this.expectedDelivery = expectedDelivery;
    this.expectedDeliveryAccessibility = expectedDeliveryAccessibility;
    this.expectedDeliveryContainer = expectedDeliveryContainer;
    this.giftcardContainer = giftcardContainer;
    this.guideline = guideline;
    this.homeDeliveryText = homeDeliveryText;
    this.orderDate = orderDate;
    this.orderDeliveryPickupPoint = orderDeliveryPickupPoint;
    this.orderDeliveryType = orderDeliveryType;
    this.orderExpectedDate = orderExpectedDate;
    this.orderGiftCardAmount = orderGiftCardAmount;
    this.orderHistoryItemsHolder = orderHistoryItemsHolder;
    this.orderHistoryProductList = orderHistoryProductList;
    this.orderHistoryProgress = orderHistoryProgress;
    this.orderNumber = orderNumber;
    this.orderNumberContainer = orderNumberContainer;
    this.orderNumberLabel = orderNumberLabel;
    this.orderRestAmount = orderRestAmount;
    this.orderStatus = orderStatus;
    this.orderStatusAccessibility = orderStatusAccessibility;
    this.orderTotalCost = orderTotalCost;
    this.packageMaterial = packageMaterial;
    this.packageMaterialCost = packageMaterialCost;
    this.payment = payment;
    this.paymentType = paymentType;
    this.receiverContainer = receiverContainer;
    this.receiverName = receiverName;
    this.registered = registered;
    this.registeredContainer = registeredContainer;
    this.status = status;
    this.total = total;
    this.trackOrderLink = trackOrderLink;
  }

  /**
   * Returns the same root object that was given to bind, so repeated calls return one instance and
   * create no new view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent LayoutInflater cannot build
   * layout params for the root, so the root's own layout_ attributes from the XML are dropped and
   * a later addView gives it default params instead.
   */
  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater only uses it to build
    // fitting layout params and attachment is done by hand afterwards; when attachToParent is true
    // the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a lookup failure surfaces here after
    // any addView has already happened.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and builds the binding, or throws
   * NullPointerException naming the first absent id; rootView may come from this class's inflate
   * or from any other inflation of fragment_order_history.
   */
  @NonNull
  public static FragmentOrderHistoryBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the labeled block; the id it stopped at is reported below.
    int id;
    // Because id is reassigned just before each lookup, a break leaves it holding the failing
    // child's id; when several children are missing, the sequence below decides which one is
    // reported.
    missingId: {
      id = R.id.checkout_confirm_greetingcard;
      // ViewBindings.findChildViewById searches rootView's descendants and returns null when
      // nothing has this id. Its result is generic, so a view of another class under this id ends
      // in ClassCastException at the assignment, not in the missing-view path.
      TextView checkoutConfirmGreetingcard = ViewBindings.findChildViewById(rootView, id);
      if (checkoutConfirmGreetingcard == null) {
        break missingId;
      }

      id = R.id.checkout_confirm_greetingcard_cost;
      TextView checkoutConfirmGreetingcardCost = ViewBindings.findChildViewById(rootView, id);
      if (checkoutConfirmGreetingcardCost == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        // Example: if the first two ids are present but customer_name is absent, the break here
        // leaves id equal to R.id.customer_name. The later message reports that name even if
        // children further down are also missing.
        break missingId;
      }

      id = R.id.customer_phone;
      TextView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.delivery_container;
      LinearLayout deliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContainer == null) {
        break missingId;
      }

      id = R.id.delivery_place;
      TextView deliveryPlace = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPlace == null) {
        break missingId;
      }

      id = R.id.delivery_price;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.expected_delivery;
      TextView expectedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (expectedDelivery == null) {
        break missingId;
      }

      id = R.id.expected_delivery_accessibility;
      View expectedDeliveryAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryAccessibility == null) {
        break missingId;
      }

      id = R.id.expected_delivery_container;
      LinearLayout expectedDeliveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryContainer == null) {
        break missingId;
      }

      id = R.id.giftcard_container;
      LinearLayout giftcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftcardContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.home_delivery_text;
      TextView homeDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryText == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_delivery_pickup_point;
      TextView orderDeliveryPickupPoint = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryPickupPoint == null) {
        break missingId;
      }

      id = R.id.order_delivery_type;
      TextView orderDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryType == null) {
        break missingId;
      }

      id = R.id.order_expected_date;
      TextView orderExpectedDate = ViewBindings.findChildViewById(rootView, id);
      if (orderExpectedDate == null) {
        break missingId;
      }

      id = R.id.order_gift_card_amount;
      TextView orderGiftCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderGiftCardAmount == null) {
        break missingId;
      }

      id = R.id.order_history_items_holder;
      ScrollView orderHistoryItemsHolder = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryItemsHolder == null) {
        break missingId;
      }

      id = R.id.order_history_product_list;
      LinearLayout orderHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryProductList == null) {
        break missingId;
      }

      id = R.id.order_history_progress;
      // An included layout is first found as a plain View so that its own binding class can wrap
      // it on the next line.
      View orderHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryProgress == null) {
        break missingId;
      }
      // The wrapped binding, not the raw View, is what the constructor and the
      // orderHistoryProgress field receive.
      LoadProgressViewBinding binding_orderHistoryProgress = LoadProgressViewBinding.bind(orderHistoryProgress);

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_number_container;
      LinearLayout orderNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberContainer == null) {
        break missingId;
      }

      id = R.id.order_number_label;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.order_rest_amount;
      TextView orderRestAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderRestAmount == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_status_accessibility;
      View orderStatusAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusAccessibility == null) {
        break missingId;
      }

      id = R.id.order_total_cost;
      TextView orderTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalCost == null) {
        break missingId;
      }

      id = R.id.package_material;
      TextView packageMaterial = ViewBindings.findChildViewById(rootView, id);
      if (packageMaterial == null) {
        break missingId;
      }

      id = R.id.package_material_cost;
      TextView packageMaterialCost = ViewBindings.findChildViewById(rootView, id);
      if (packageMaterialCost == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.receiver_container;
      LinearLayout receiverContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverContainer == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.registered;
      TextView registered = ViewBindings.findChildViewById(rootView, id);
      if (registered == null) {
        break missingId;
      }

      id = R.id.registered_container;
      LinearLayout registeredContainer = ViewBindings.findChildViewById(rootView, id);
      if (registeredContainer == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.track_order_link;
      TextView trackOrderLink = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderLink == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast last, so a layout
      // whose root is not a CoordinatorLayout passes all child checks and then fails here with
      // ClassCastException.
      return new FragmentOrderHistoryBinding((CoordinatorLayout) rootView,
          checkoutConfirmGreetingcard, checkoutConfirmGreetingcardCost, customerName, customerPhone,
          deliveryContainer, deliveryPlace, deliveryPrice, expectedDelivery,
          expectedDeliveryAccessibility, expectedDeliveryContainer, giftcardContainer, guideline,
          homeDeliveryText, orderDate, orderDeliveryPickupPoint, orderDeliveryType,
          orderExpectedDate, orderGiftCardAmount, orderHistoryItemsHolder, orderHistoryProductList,
          binding_orderHistoryProgress, orderNumber, orderNumberContainer, orderNumberLabel,
          orderRestAmount, orderStatus, orderStatusAccessibility, orderTotalCost,
          packageMaterial, packageMaterialCost, payment, paymentType, receiverContainer,
          receiverName, registered, registeredContainer, status, total, trackOrderLink);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name. For example, a missing total yields a message ending in
    // no.syvavex:id/total.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch that type around inflate or bind also
    // catch a layout that lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
