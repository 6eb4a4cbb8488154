/*
 * Binds the content_receiver_address form: a ConstraintLayout root with TextInputEditText fields
 * for first name, last name, address, phone and zip code, several TextInputLayout wrappers, a city
 * TextView and a Button. inflate builds the view tree from the layout and hands the root to bind.
 * bind resolves the twelve children in a fixed order and throws at the first one that is absent.
 * The constructor therefore only receives non-null views. Callers read and change the form only
 * through the public final fields, since the binding adds no behaviour of its own.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.R;

public final class ContentReceiverAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain TextView rather than a TextInputEditText, so this binding offers no
   * editing API for the city.
   */
  @NonNull
  public final TextView addressCity;

  @NonNull
  public final TextInputEditText addressFirstName;

  @NonNull
  public final TextInputEditText addressLastName;

  @NonNull
  public final TextInputEditText addressReceiverAddress;

  @NonNull
  public final TextInputEditText addressReceiverPhone;

  @NonNull
  public final TextInputEditText addressZipCode;

  /**
   * Each TextInputLayout field is looked up by its own id, independent of the edit field it may
   * wrap, so the two must exist as separate ids in the layout.
   */
  @NonNull
  public final TextInputLayout changeAddressContainer;

  @NonNull
  public final TextInputLayout firstNameContainer;

  /**
   * The only Button in the binding; click handling is set up by callers, not here.
   */
  @NonNull
  public final Button handleAddressButton;

  @NonNull
  public final TextInputLayout lastNameContainer;

  @NonNull
  public final TextInputLayout phoneContainer;

  @NonNull
  public final TextInputLayout zipCodeContainer;

  private ContentReceiverAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressCity, @NonNull TextInputEditText addressFirstName,
      @NonNull TextInputEditText addressLastName,
      @NonNull TextInputEditText addressReceiverAddress,
      @NonNull TextInputEditText addressReceiverPhone, @NonNull TextInputEditText addressZipCode,
      @NonNull TextInputLayout changeAddressContainer,
      @NonNull TextInputLayout firstNameContainer, @NonNull Button handleAddressButton,
      @NonNull TextInputLayout lastNameContainer, @NonNull TextInputLayout phoneContainer,
      @NonNull TextInputLayout zipCodeContainer) {
    this.rootView = rootView;
    this.addressCity = addressCity;
    this.addressFirstName = addressFirstName;
    this.addressLastName = addressLastName;
    this.addressReceiverAddress = addressReceiverAddress;
    this.addressReceiverPhone = addressReceiverPhone;
    this.addressZipCode = addressZipCode;
    this.changeAddressContainer = changeAddressContainer;
    this.firstNameContainer = firstNameContainer;
    this.handleAddressButton = handleAddressButton;
    this.lastNameContainer = lastNameContainer;
    this.phoneContainer = phoneContainer;
    this.zipCodeContainer = zipCodeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiverAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReceiverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens on the next lines, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_receiver_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiverAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // The twelve lookups form a chain: each null result breaks straight to the throw with id still
    // set to the failed lookup. If address_zip_code is missing, the five edit fields before it are
    // found and discarded, and the error names address_zip_code.
    missingId: {
      id = R.id.address_city;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.address_first_name;
      TextInputEditText addressFirstName = ViewBindings.findChildViewById(rootView, id);
      if (addressFirstName == null) {
        break missingId;
      }

      id = R.id.address_last_name;
      TextInputEditText addressLastName = ViewBindings.findChildViewById(rootView, id);
      if (addressLastName == null) {
        break missingId;
      }

      id = R.id.address_receiver_address;
      TextInputEditText addressReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (addressReceiverAddress == null) {
        break missingId;
      }

      id = R.id.address_receiver_phone;
      TextInputEditText addressReceiverPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressReceiverPhone == null) {
        break missingId;
      }

      id = R.id.address_zip_code;
      TextInputEditText addressZipCode = ViewBindings.findChildViewById(rootView, id);
      if (addressZipCode == null) {
        break missingId;
      }

      id = R.id.change_address_container;
      TextInputLayout changeAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressContainer == null) {
        break missingId;
      }

      // This id and lastName_container are written in mixed case, and the R.id names must match
      // the layout ids exactly as written.
      id = R.id.firstName_container;
      TextInputLayout firstNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContainer == null) {
        break missingId;
      }

      id = R.id.handle_address_button;
      // If the view under handle_address_button is not a Button subclass, the unchecked generic
      // return fails here with ClassCastException instead of reaching the null check.
      Button handleAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (handleAddressButton == null) {
        break missingId;
      }

      id = R.id.lastName_container;
      TextInputLayout lastNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastNameContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      TextInputLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.zip_code_container;
      TextInputLayout zipCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ContentReceiverAddressBinding((ConstraintLayout) rootView, addressCity,
          addressFirstName, addressLastName, addressReceiverAddress, addressReceiverPhone,
          addressZipCode, changeAddressContainer, firstNameContainer, handleAddressButton,
          lastNameContainer, phoneContainer, zipCodeContainer);
    }
    // getResourceName gives the package:type/name form of the id, which makes the thrown message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
