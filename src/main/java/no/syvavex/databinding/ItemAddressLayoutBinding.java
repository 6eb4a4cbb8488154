/*
 * Connects one address item's layout to typed references for its edit button and receiver text
 * fields. inflate builds the tree from item_address_layout, and bind checks eight child ids in a
 * fixed order, then takes the ConstraintLayout root itself as userInfo. A missing child id ends
 * binding with an exception that names it.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addressEdit;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView receiverAddress;

  @NonNull
  public final TextView receiverCity;

  @NonNull
  public final TextView receiverFirstName;

  @NonNull
  public final TextView receiverLastName;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final TextView receiverZip;

  /**
   * This field refers to the same object as rootView, because bind fills it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  private ItemAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addressEdit, @NonNull TextView phoneLabel,
      @NonNull TextView receiverAddress, @NonNull TextView receiverCity,
      @NonNull TextView receiverFirstName, @NonNull TextView receiverLastName,
      @NonNull TextView receiverPhone, @NonNull TextView receiverZip,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.addressEdit = addressEdit;
    this.phoneLabel = phoneLabel;
    this.receiverAddress = receiverAddress;
    this.receiverCity = receiverCity;
    this.receiverFirstName = receiverFirstName;
    this.receiverLastName = receiverLastName;
    this.receiverPhone = receiverPhone;
    this.receiverZip = receiverZip;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that container, while the add
    // is left to the next step.
    View root = inflater.inflate(R.layout.item_address_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the id that failed. Example: if
    // receiver_city and receiver_zip are both missing, receiver_city is checked first, so it is
    // the one named.
    missingId: {
      id = R.id.address_edit;
      ImageButton addressEdit = ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.receiver_address;
      TextView receiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (receiverAddress == null) {
        break missingId;
      }

      id = R.id.receiver_city;
      TextView receiverCity = ViewBindings.findChildViewById(rootView, id);
      if (receiverCity == null) {
        break missingId;
      }

      id = R.id.receiver_first_name;
      TextView receiverFirstName = ViewBindings.findChildViewById(rootView, id);
      if (receiverFirstName == null) {
        break missingId;
      }

      id = R.id.receiver_last_name;
      TextView receiverLastName = ViewBindings.findChildViewById(rootView, id);
      if (receiverLastName == null) {
        break missingId;
      }

      id = R.id.receiver_phone;
      TextView receiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.receiver_zip;
      TextView receiverZip = ViewBindings.findChildViewById(rootView, id);
      if (receiverZip == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, because
      // ViewBindings.findChildViewById cannot return the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout userInfo = (ConstraintLayout) rootView;

      return new ItemAddressLayoutBinding((ConstraintLayout) rootView, addressEdit, phoneLabel,
          receiverAddress, receiverCity, receiverFirstName, receiverLastName, receiverPhone,
          receiverZip, userInfo);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
