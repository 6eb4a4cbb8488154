/*
 * Binds the delivery cart layout, whose top-level view is a RelativeLayout, to typed fields. It
 * mixes plain views with nested bindings for included sub-layouts. Both inflate overloads funnel
 * into bind, which resolves the children in field order. bind wraps the cart_empty_view,
 * cart_items, cart_progress, cart_summary and checkout_delivery views in their own binding
 * classes, then hands everything to the private constructor. If any child cannot be found, bind
 * throws and names the first missing id, so a returned instance never lacks a view.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentDeliveryCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * A nested binding for the view under cart_empty_view; the contents of the empty state are
   * reached through this object's own fields.
   */
  @NonNull
  public final EmptyStateBinding cartEmptyView;

  @NonNull
  public final FrameLayout cartHasItems;

  @NonNull
  public final LayoutCartBinding cartItems;

  @NonNull
  public final LoadProgressViewBinding cartProgress;

  @NonNull
  public final CartSummaryBinding cartSummary;

  @NonNull
  public final LayoutCheckoutDeliveryBinding checkoutDelivery;

  /**
   * A CoordinatorLayout found inside the tree, separate from the RelativeLayout root that getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorDeliveryCart;

  @NonNull
  public final ConstraintLayout greetingField;

  @NonNull
  public final TextView greetingPrice;

  @NonNull
  public final ImageView imgGreetingEdit;

  @NonNull
  public final TextView removeCardButton;

  @NonNull
  public final TextView txtGreetingCard;

  @NonNull
  public final TextView txtGreetingTitle;

  /**
   * Stores references only. The five binding-typed parameters arrive already bound by bind, so no
   * lookups happen here.
   */
  private FragmentDeliveryCartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull EmptyStateBinding cartEmptyView, @NonNull FrameLayout cartHasItems,
      @NonNull LayoutCartBinding cartItems, @NonNull LoadProgressViewBinding cartProgress,
      @NonNull CartSummaryBinding cartSummary, @NonNull LayoutCheckoutDeliveryBinding checkoutDelivery,
      @NonNull CoordinatorLayout coordinatorDeliveryCart, @NonNull ConstraintLayout greetingField,
      @NonNull TextView greetingPrice, @NonNull ImageView imgGreetingEdit,
      @NonNull TextView removeCardButton, @NonNull TextView txtGreetingCard,
      @NonNull TextView txtGreetingTitle) {
    this.rootView = rootView;
    this.add = add;
    this.cartEmptyView = cartEmptyView;
    this.cartHasItems = cartHasItems;
    this.cartItems = cartItems;
    this.cartProgress = cartProgress;
    this.cartSummary = cartSummary;
    this.checkoutDelivery = checkoutDelivery;
    this.coordinatorDeliveryCart = coordinatorDeliveryCart;
    this.greetingField = greetingField;
    this.greetingPrice = greetingPrice;
    this.imgGreetingEdit = imgGreetingEdit;
    this.removeCardButton = removeCardButton;
    this.txtGreetingCard = txtGreetingCard;
    this.txtGreetingTitle = txtGreetingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is built unattached and then added by hand, so the returned root is always the
   * layout's own root. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentDeliveryCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.cart_empty_view;
      // Looked up as a plain View and then bound, because the field needs the included layout's
      // binding rather than the view itself.
      View cartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from EmptyStateBinding.bind
      // propagates at once and skips the checks that follow. The same applies to the other nested
      // binds below.
      EmptyStateBinding binding_cartEmptyView = EmptyStateBinding.bind(cartEmptyView);

      id = R.id.cart_has_items;
      FrameLayout cartHasItems = ViewBindings.findChildViewById(rootView, id);
      if (cartHasItems == null) {
        break missingId;
      }

      id = R.id.cart_items;
      View cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }
      LayoutCartBinding binding_cartItems = LayoutCartBinding.bind(cartItems);

      id = R.id.cart_progress;
      View cartProgress = ViewBindings.findChildViewById(rootView, id);
      if (cartProgress == null) {
        break missingId;
      }
      LoadProgressViewBinding binding_cartProgress = LoadProgressViewBinding.bind(cartProgress);

      id = R.id.cart_summary;
      View cartSummary = ViewBindings.findChildViewById(rootView, id);
      if (cartSummary == null) {
        break missingId;
      }
      CartSummaryBinding binding_cartSummary = CartSummaryBinding.bind(cartSummary);

      id = R.id.checkout_delivery;
      View checkoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDelivery == null) {
        break missingId;
      }
      LayoutCheckoutDeliveryBinding binding_checkoutDelivery = LayoutCheckoutDeliveryBinding.bind(checkoutDelivery);

      id = R.id.coordinator_delivery_cart;
      CoordinatorLayout coordinatorDeliveryCart = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorDeliveryCart == null) {
        break missingId;
      }

      id = R.id.greeting_field;
      ConstraintLayout greetingField = ViewBindings.findChildViewById(rootView, id);
      if (greetingField == null) {
        break missingId;
      }

      id = R.id.greeting_price;
      TextView greetingPrice = ViewBindings.findChildViewById(rootView, id);
      if (greetingPrice == null) {
        break missingId;
      }

      id = R.id.imgGreetingEdit;
      ImageView imgGreetingEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgGreetingEdit == null) {
        break missingId;
      }

      id = R.id.remove_card_button;
      TextView removeCardButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCardButton == null) {
        break missingId;
      }

      id = R.id.txtGreetingCard;
      TextView txtGreetingCard = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingCard == null) {
        break missingId;
      }

      id = R.id.txtGreetingTitle;
      TextView txtGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup. A root of another class
      // therefore fails with ClassCastException rather than the missing-view error.
      return new FragmentDeliveryCartBinding((RelativeLayout) rootView, add, binding_cartEmptyView,
          cartHasItems, binding_cartItems, binding_cartProgress, binding_cartSummary,
          binding_checkoutDelivery, coordinatorDeliveryCart, greetingField, greetingPrice,
          imgGreetingEdit, removeCardButton, txtGreetingCard, txtGreetingTitle);
    }
    // Reached only through a break, when id still holds the id that was last tried, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
