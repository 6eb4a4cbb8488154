/*
 * Binds the checkout payment layout: a payment RadioGroup with two AppCompat radio buttons, a card
 * container with an embedded shop item layout, and two AppCompat checkboxes. Both inflate
 * overloads create a new view and pass it to bind. bind checks each id in order, wraps the
 * embedded item in its own binding, and throws naming the first missing id. No field aliases the
 * root, which is reachable only through getRoot.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerPaymentCard;

  /**
   * Nested ItemShopLayoutBinding built from the payment_item_card child; the plain View is not
   * stored.
   */
  @NonNull
  public final ItemShopLayoutBinding paymentItemCard;

  @NonNull
  public final RadioGroup paymentRadioGroup;

  @NonNull
  public final AppCompatRadioButton radioButtonCard;

  @NonNull
  public final AppCompatRadioButton radioButtonVipps;

  @NonNull
  public final AppCompatCheckBox saveCard;

  /**
   * Typed AppCompatCheckBox like saveCard, so callers get checked-state methods on it. A view of
   * another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox txtGreetingTitle;

  private LayoutCheckoutPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerPaymentCard, @NonNull ItemShopLayoutBinding paymentItemCard,
      @NonNull RadioGroup paymentRadioGroup, @NonNull AppCompatRadioButton radioButtonCard,
      @NonNull AppCompatRadioButton radioButtonVipps, @NonNull AppCompatCheckBox saveCard,
      @NonNull AppCompatCheckBox txtGreetingTitle) {
    this.rootView = rootView;
    this.containerPaymentCard = containerPaymentCard;
    this.paymentItemCard = paymentItemCard;
    this.paymentRadioGroup = paymentRadioGroup;
    this.radioButtonCard = radioButtonCard;
    this.radioButtonVipps = radioButtonVipps;
    this.saveCard = saveCard;
    this.txtGreetingTitle = txtGreetingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attaching happens through addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      id = R.id.container_payment_card;
      LinearLayout containerPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentCard == null) {
        break missingId;
      }

      id = R.id.payment_item_card;
      View paymentItemCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemCard == null) {
        break missingId;
      }
      ItemShopLayoutBinding binding_paymentItemCard = ItemShopLayoutBinding.bind(paymentItemCard);

      id = R.id.payment_radio_group;
      RadioGroup paymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioGroup == null) {
        break missingId;
      }

      id = R.id.radio_button_card;
      AppCompatRadioButton radioButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCard == null) {
        break missingId;
      }

      id = R.id.radio_button_vipps;
      AppCompatRadioButton radioButtonVipps = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonVipps == null) {
        break missingId;
      }

      id = R.id.save_card;
      AppCompatCheckBox saveCard = ViewBindings.findChildViewById(rootView, id);
      if (saveCard == null) {
        break missingId;
      }

      id = R.id.txtGreetingTitle;
      AppCompatCheckBox txtGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGreetingTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. rootView is cast to LinearLayout only
      // here, so a root of another type fails after every lookup has passed.
      return new LayoutCheckoutPaymentBinding((LinearLayout) rootView, containerPaymentCard,
          binding_paymentItemCard, paymentRadioGroup, radioButtonCard, radioButtonVipps, saveCard,
          txtGreetingTitle);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
