/*
 * Binds the payment-confirmation layout: a RelativeLayout root with a FrameLayout, a terms
 * checkbox, an inner CoordinatorLayout, and four included layouts (cart summary, checkout payment,
 * checkout summary and a loader), each wrapped in its own binding. inflate builds the root and
 * delegates to bind, which resolves the seven children in a fixed sequence and throws naming the
 * first missing id.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentPayConfirmBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout; the CoordinatorLayout is a separate child held in
   * coordinatorPayConfirm.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout acceptTermsContainer;

  /**
   * Included layouts appear as their binding classes, so cartSummary, checkoutPayment,
   * checkoutSummary and payConfirmLoader expose their inner views only through those objects.
   */
  @NonNull
  public final CartSummaryBinding cartSummary;

  /**
   * bind's typed assignment fails with ClassCastException if the view found under
   * checkout_accept_terms is not an AppCompatCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox checkoutAcceptTerms;

  @NonNull
  public final LayoutCheckoutPaymentBinding checkoutPayment;

  @NonNull
  public final LayoutCheckoutSummaryBinding checkoutSummary;

  @NonNull
  public final CoordinatorLayout coordinatorPayConfirm;

  @NonNull
  public final LoadProgressViewBinding payConfirmLoader;

  /**
   * Private, so bind is the single path to an instance; every parameter has a distinct type, so a
   * swapped pair here or at the call in bind would not compile.
   */
  private FragmentPayConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout acceptTermsContainer, @NonNull CartSummaryBinding cartSummary,
      @NonNull AppCompatCheckBox checkoutAcceptTerms,
      @NonNull LayoutCheckoutPaymentBinding checkoutPayment,
      @NonNull LayoutCheckoutSummaryBinding checkoutSummary,
      @NonNull CoordinatorLayout coordinatorPayConfirm,
      @NonNull LoadProgressViewBinding payConfirmLoader) {
    this.rootView = rootView;
    this.acceptTermsContainer = acceptTermsContainer;
    this.cartSummary = cartSummary;
    this.checkoutAcceptTerms = checkoutAcceptTerms;
    this.checkoutPayment = checkoutPayment;
    this.checkoutSummary = checkoutSummary;
    this.coordinatorPayConfirm = coordinatorPayConfirm;
    this.payConfirmLoader = payConfirmLoader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayConfirmBinding bind(@NonNull View rootView) {
    // Each missing child breaks out of the labeled block; the id it stopped at is reported below.
    int id;
    missingId: {
      id = R.id.accept_terms_container;
      FrameLayout acceptTermsContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsContainer == null) {
        break missingId;
      }

      id = R.id.cart_summary;
      View cartSummary = ViewBindings.findChildViewById(rootView, id);
      if (cartSummary == null) {
        break missingId;
      }
      // Each included layout is wrapped right after its null check, before the next id is looked
      // up.
      CartSummaryBinding binding_cartSummary = CartSummaryBinding.bind(cartSummary);

      id = R.id.checkout_accept_terms;
      AppCompatCheckBox checkoutAcceptTerms = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAcceptTerms == null) {
        break missingId;
      }

      id = R.id.checkout_payment;
      View checkoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPayment == null) {
        break missingId;
      }
      LayoutCheckoutPaymentBinding binding_checkoutPayment = LayoutCheckoutPaymentBinding.bind(checkoutPayment);

      id = R.id.checkout_summary;
      View checkoutSummary = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSummary == null) {
        break missingId;
      }
      LayoutCheckoutSummaryBinding binding_checkoutSummary = LayoutCheckoutSummaryBinding.bind(checkoutSummary);

      id = R.id.coordinator_pay_confirm;
      // This CoordinatorLayout is an ordinary child found by id, not the root, so getRoot never
      // returns it.
      CoordinatorLayout coordinatorPayConfirm = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorPayConfirm == null) {
        break missingId;
      }

      id = R.id.pay_confirm_loader;
      View payConfirmLoader = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmLoader == null) {
        break missingId;
      }
      LoadProgressViewBinding binding_payConfirmLoader = LoadProgressViewBinding.bind(payConfirmLoader);

      // Reached only when all seven lookups succeeded; the root must be a RelativeLayout, or this
      // cast throws ClassCastException.
      return new FragmentPayConfirmBinding((RelativeLayout) rootView, acceptTermsContainer,
          binding_cartSummary, checkoutAcceptTerms, binding_checkoutPayment, binding_checkoutSummary,
          coordinatorPayConfirm, binding_payConfirmLoader);
    }
    // Example: if checkout_summary is missing, id still holds R.id.checkout_summary from the step
    // that broke, and the message ends with id/checkout_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
