/*
 * Binds the checkout delivery layout and exposes its option radio buttons, their containers, the
 * per-option time and error views, and the embedded shop item layouts as typed fields. Both
 * inflate overloads produce a fresh view and hand it to bind, and bind also accepts a view
 * inflated elsewhere. bind checks ids in a fixed order and wraps each embedded item or error box
 * child in its own nested binding as soon as it is found. It stops at the first missing id with an
 * exception naming it. The root must be a LinearLayout, since bind casts it.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutCheckoutDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; bind fills it by casting rootView, not by searching for a child.
   */
  @NonNull
  public final LinearLayout checkoutContainer;

  @NonNull
  public final TextView delivery1Error;

  /**
   * Nested binding over the embedded item child; its inner views are reached through this object's
   * own fields.
   */
  @NonNull
  public final ItemShopLayoutBinding delivery1Item;

  /**
   * Also an ItemShopLayoutBinding, so it exposes the same fields as delivery1Item, but over a
   * separate child with its own id.
   */
  @NonNull
  public final ItemShopLayoutBinding delivery1Receiver;

  @NonNull
  public final TextView delivery1Time;

  @NonNull
  public final TextView delivery2Error;

  @NonNull
  public final ItemShopLayoutBinding delivery2Item;

  @NonNull
  public final TextView delivery2Time;

  /**
   * Unlike delivery1Error, delivery2Error and deliveryLetterError, which are TextViews, this is a
   * nested ErrorBoxBinding, so callers work through that binding instead of calling TextView
   * methods on it.
   */
  @NonNull
  public final ErrorBoxBinding delivery3Error;

  @NonNull
  public final ItemShopLayoutBinding delivery3Item;

  @NonNull
  public final TextView delivery3Time;

  @NonNull
  public final TextView deliveryLetterError;

  @NonNull
  public final ItemShopLayoutBinding deliveryLetterItem;

  /**
   * deliveryModeLetter and deliveryModesRadioGroup are two separate RadioGroups, so whatever
   * single-choice behaviour a RadioGroup gives applies within each group on its own.
   */
  @NonNull
  public final RadioGroup deliveryModeLetter;

  @NonNull
  public final RadioGroup deliveryModesRadioGroup;

  /**
   * bind casts the found view to this type on assignment, so a view of another class under this id
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatRadioButton deliveryOptionFirst;

  /**
   * Each option button has a matching LinearLayout container field, found by its own id.
   */
  @NonNull
  public final LinearLayout deliveryOptionFirstContainer;

  @NonNull
  public final AppCompatRadioButton deliveryOptionLetter;

  @NonNull
  public final LinearLayout deliveryOptionLetterContainer;

  @NonNull
  public final AppCompatRadioButton deliveryOptionSecond;

  @NonNull
  public final LinearLayout deliveryOptionSecondContainer;

  @NonNull
  public final AppCompatRadioButton deliveryOptionThird;

  @NonNull
  public final LinearLayout deliveryOptionThirdContainer;

  /**
   * R.id.txtTitleYourCart is also used by LayoutCartBinding. The id constant is shared, but each
   * binding searches only beneath its own root, so the two do not collide.
   */
  @NonNull
  public final TextView txtTitleYourCart;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; this
   * is what keeps the NonNull annotations true for all fields.
   */
  private LayoutCheckoutDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkoutContainer, @NonNull TextView delivery1Error,
      @NonNull ItemShopLayoutBinding delivery1Item,
      @NonNull ItemShopLayoutBinding delivery1Receiver, @NonNull TextView delivery1Time,
      @NonNull TextView delivery2Error, @NonNull ItemShopLayoutBinding delivery2Item,
      @NonNull TextView delivery2Time, @NonNull ErrorBoxBinding delivery3Error,
      @NonNull ItemShopLayoutBinding delivery3Item, @NonNull TextView delivery3Time,
      @NonNull TextView deliveryLetterError, @NonNull ItemShopLayoutBinding deliveryLetterItem,
      @NonNull RadioGroup deliveryModeLetter, @NonNull RadioGroup deliveryModesRadioGroup,
      @NonNull AppCompatRadioButton deliveryOptionFirst,
      @NonNull LinearLayout deliveryOptionFirstContainer,
      @NonNull AppCompatRadioButton deliveryOptionLetter,
      @NonNull LinearLayout deliveryOptionLetterContainer,
      @NonNull AppCompatRadioButton deliveryOptionSecond,
      @NonNull LinearLayout deliveryOptionSecondContainer,
      @NonNull AppCompatRadioButton deliveryOptionThird,
      @NonNull LinearLayout deliveryOptionThirdContainer, @NonNull TextView txtTitleYourCart) {
    this.rootView = rootView;
    this.checkoutContainer = checkoutContainer;
    this.delivery1Error = delivery1Error;
    this.delivery1Item = delivery1Item;
    this.delivery1Receiver = delivery1Receiver;
    this.delivery1Time = delivery1Time;
    this.delivery2Error = delivery2Error;
    this.delivery2Item = delivery2Item;
    this.delivery2Time = delivery2Time;
    this.delivery3Error = delivery3Error;
    this.delivery3Item = delivery3Item;
    this.delivery3Time = delivery3Time;
    this.deliveryLetterError = deliveryLetterError;
    this.deliveryLetterItem = deliveryLetterItem;
    this.deliveryModeLetter = deliveryModeLetter;
    this.deliveryModesRadioGroup = deliveryModesRadioGroup;
    this.deliveryOptionFirst = deliveryOptionFirst;
    this.deliveryOptionFirstContainer = deliveryOptionFirstContainer;
    this.deliveryOptionLetter = deliveryOptionLetter;
    this.deliveryOptionLetterContainer = deliveryOptionLetterContainer;
    this.deliveryOptionSecond = deliveryOptionSecond;
    this.deliveryOptionSecondContainer = deliveryOptionSecondContainer;
    this.deliveryOptionThird = deliveryOptionThird;
    this.deliveryOptionThirdContainer = deliveryOptionThirdContainer;
    this.txtTitleYourCart = txtTitleYourCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; checkoutContainer refers to this same object.
    return rootView;
  }

  @NonNull
  public static LayoutCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_checkout_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckoutDeliveryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break out of the labeled block it holds the id that
    // was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout checkoutContainer = (LinearLayout) rootView;

      id = R.id.delivery_1_error;
      // findChildViewById searches beneath rootView and returns null when no view has the id; its
      // generic result is cast to the declared type on assignment.
      TextView delivery1Error = ViewBindings.findChildViewById(rootView, id);
      if (delivery1Error == null) {
        break missingId;
      }

      id = R.id.delivery_1_item;
      View delivery1Item = ViewBindings.findChildViewById(rootView, id);
      if (delivery1Item == null) {
        break missingId;
      }
      // The nested bind runs right after the lookup, so any exception it raises comes before the
      // later ids are checked; the raw View is not kept.
      ItemShopLayoutBinding binding_delivery1Item = ItemShopLayoutBinding.bind(delivery1Item);

      id = R.id.delivery_1_receiver;
      View delivery1Receiver = ViewBindings.findChildViewById(rootView, id);
      if (delivery1Receiver == null) {
        break missingId;
      }
      ItemShopLayoutBinding binding_delivery1Receiver = ItemShopLayoutBinding.bind(delivery1Receiver);

      id = R.id.delivery_1_time;
      TextView delivery1Time = ViewBindings.findChildViewById(rootView, id);
      if (delivery1Time == null) {
        break missingId;
      }

      id = R.id.delivery_2_error;
      TextView delivery2Error = ViewBindings.findChildViewById(rootView, id);
      if (delivery2Error == null) {
        break missingId;
      }

      id = R.id.delivery_2_item;
      View delivery2Item = ViewBindings.findChildViewById(rootView, id);
      if (delivery2Item == null) {
        break missingId;
      }
      ItemShopLayoutBinding binding_delivery2Item = ItemShopLayoutBinding.bind(delivery2Item);

      id = R.id.delivery_2_time;
      TextView delivery2Time = ViewBindings.findChildViewById(rootView, id);
      if (delivery2Time == null) {
        break missingId;
      }

      id = R.id.delivery_3_error;
      View delivery3Error = ViewBindings.findChildViewById(rootView, id);
      if (delivery3Error == null) {
        break missingId;
      }
      ErrorBoxBinding binding_delivery3Error = ErrorBoxBinding.bind(delivery3Error);

      id = R.id.delivery_3_item;
      View delivery3Item = ViewBindings.findChildViewById(rootView, id);
      if (delivery3Item == null) {
        break missingId;
      }
      ItemShopLayoutBinding binding_delivery3Item = ItemShopLayoutBinding.bind(delivery3Item);

      id = R.id.delivery_3_time;
      TextView delivery3Time = ViewBindings.findChildViewById(rootView, id);
      if (delivery3Time == null) {
        break missingId;
      }

      id = R.id.delivery_letter_error;
      TextView deliveryLetterError = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLetterError == null) {
        break missingId;
      }

      id = R.id.delivery_letter_item;
      View deliveryLetterItem = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLetterItem == null) {
        break missingId;
      }
      ItemShopLayoutBinding binding_deliveryLetterItem = ItemShopLayoutBinding.bind(deliveryLetterItem);

      // The letter option's RadioGroup is looked up on its own, separately from
      // deliveryModesRadioGroup, which is looked up next.
      id = R.id.deliveryModeLetter;
      RadioGroup deliveryModeLetter = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeLetter == null) {
        break missingId;
      }

      id = R.id.deliveryModesRadioGroup;
      RadioGroup deliveryModesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModesRadioGroup == null) {
        break missingId;
      }

      // From here buttons and containers alternate for first, letter, second and third, each
      // button followed by its container.
      id = R.id.delivery_option_first;
      AppCompatRadioButton deliveryOptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionFirst == null) {
        break missingId;
      }

      id = R.id.delivery_option_first_container;
      LinearLayout deliveryOptionFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionFirstContainer == null) {
        break missingId;
      }

      id = R.id.delivery_option_letter;
      AppCompatRadioButton deliveryOptionLetter = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionLetter == null) {
        break missingId;
      }

      id = R.id.delivery_option_letter_container;
      LinearLayout deliveryOptionLetterContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionLetterContainer == null) {
        break missingId;
      }

      id = R.id.delivery_option_second;
      AppCompatRadioButton deliveryOptionSecond = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionSecond == null) {
        break missingId;
      }

      id = R.id.delivery_option_second_container;
      LinearLayout deliveryOptionSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionSecondContainer == null) {
        break missingId;
      }

      id = R.id.delivery_option_third;
      AppCompatRadioButton deliveryOptionThird = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionThird == null) {
        break missingId;
      }

      id = R.id.delivery_option_third_container;
      LinearLayout deliveryOptionThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionThirdContainer == null) {
        break missingId;
      }

      id = R.id.txtTitleYourCart;
      TextView txtTitleYourCart = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleYourCart == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Argument order must match the constructor's
      // parameter order, and because neighbouring parameters share types, a swap would still
      // compile.
      return new LayoutCheckoutDeliveryBinding((LinearLayout) rootView, checkoutContainer,
          delivery1Error, binding_delivery1Item, binding_delivery1Receiver, delivery1Time,
          delivery2Error, binding_delivery2Item, delivery2Time, binding_delivery3Error,
          binding_delivery3Item, delivery3Time, deliveryLetterError, binding_deliveryLetterItem,
          deliveryModeLetter, deliveryModesRadioGroup, deliveryOptionFirst,
          deliveryOptionFirstContainer, deliveryOptionLetter, deliveryOptionLetterContainer,
          deliveryOptionSecond, deliveryOptionSecondContainer, deliveryOptionThird,
          deliveryOptionThirdContainer, txtTitleYourCart);
    }
    // Reached only through a break, so id is always the lookup that failed; getResourceName turns
    // that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
