/*
 * Binds the checkout_delivery_summary layout to nine typed children covering delivery, greeting
 * and package material rows. One of these is a plain View and one is a RelativeLayout. Callers get
 * an instance from inflate or by passing an existing root to bind. bind looks up the children one
 * after another, and any absent id stops it with an exception naming that id. Because the
 * constructor is private and called only after every lookup succeeds, each public field is
 * non-null for the object's whole life.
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

public final class CheckoutDeliverySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View deliveryAccessibilityContainer;

  @NonNull
  public final TextView deliveryAddress;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final RelativeLayout greetingContainer;

  @NonNull
  public final TextView greetingLabel;

  @NonNull
  public final TextView greetingPrice;

  @NonNull
  public final TextView packageMaterial;

  @NonNull
  public final TextView packageMaterialCost;

  /**
   * Argument order must match the order of the field list given in bind, since several parameters
   * share the TextView type and a swap would still compile.
   */
  private CheckoutDeliverySummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deliveryAccessibilityContainer, @NonNull TextView deliveryAddress,
      @NonNull TextView deliveryLabel, @NonNull TextView deliveryPrice,
      @NonNull RelativeLayout greetingContainer, @NonNull TextView greetingLabel,
      @NonNull TextView greetingPrice, @NonNull TextView packageMaterial,
      @NonNull TextView packageMaterialCost) {
    this.rootView = rootView;
    this.deliveryAccessibilityContainer = deliveryAccessibilityContainer;
    this.deliveryAddress = deliveryAddress;
    this.deliveryLabel = deliveryLabel;
    this.deliveryPrice = deliveryPrice;
    this.greetingContainer = greetingContainer;
    this.greetingLabel = greetingLabel;
    this.greetingPrice = greetingPrice;
    this.packageMaterial = packageMaterial;
    this.packageMaterialCost = packageMaterialCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDeliverySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attaching is decided by attachToParent
    // below so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.checkout_delivery_summary, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDeliverySummaryBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nine lookups; the throw after the block reads it to name the
    // failure.
    int id;
    missingId: {
      // This id is written in camel case while the others use underscores, so a layout edit must
      // keep each id spelled exactly as referenced here.
      id = R.id.deliveryAccessibilityContainer;
      View deliveryAccessibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAccessibilityContainer == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.delivery_price;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.greeting_container;
      // The lookup result is cast to RelativeLayout; if the view with this id is another ViewGroup
      // type, binding fails with ClassCastException rather than a missing-id message.
      RelativeLayout greetingContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingContainer == null) {
        break missingId;
      }

      id = R.id.greeting_label;
      TextView greetingLabel = ViewBindings.findChildViewById(rootView, id);
      if (greetingLabel == null) {
        break missingId;
      }

      id = R.id.greeting_price;
      TextView greetingPrice = ViewBindings.findChildViewById(rootView, id);
      if (greetingPrice == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CheckoutDeliverySummaryBinding((ConstraintLayout) rootView,
          deliveryAccessibilityContainer, deliveryAddress, deliveryLabel, deliveryPrice,
          greetingContainer, greetingLabel, greetingPrice, packageMaterial, packageMaterialCost);
    }
    // Suppose package_material_cost is the only absent view: the first eight lookups pass, id is
    // left at R.id.package_material_cost, and the message ends in id/package_material_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
