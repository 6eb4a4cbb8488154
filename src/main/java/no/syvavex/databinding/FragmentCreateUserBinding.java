/*
 * Holds typed references to the views of the create-user layout so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each child by resource
 * id in a fixed order and only then calls the private constructor. The constructor just stores the
 * references, so a returned instance has every field set. If any child is absent, bind throws
 * instead of returning a partly filled object.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.R;

/**
 * Instances cannot change after construction, since every field is final and assigned once in the
 * constructor, and the only way to obtain one is through bind.
 */
public final class FragmentCreateUserBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed as CoordinatorLayout because bind casts
   * the passed root to that type before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final TextView ageContent;

  @NonNull
  public final TextView birthDateTitle;

  @NonNull
  public final TextView consentError;

  @NonNull
  public final TextView contactInformationTitle;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final AppCompatCheckBox gdprCheckbox;

  @NonNull
  public final TextView gdprConsentTitle;

  @NonNull
  public final TextView gdprDescription;

  @NonNull
  public final TextInputLayout inputLastNameRegister;

  @NonNull
  public final TextInputLayout inputNameRegister;

  @NonNull
  public final TextInputLayout inputPhoneLayout;

  @NonNull
  public final TextInputLayout inputRegisterBirthdate;

  @NonNull
  public final TextInputLayout inputRegisterPassword;

  @NonNull
  public final TextInputLayout inputRegisterUsername;

  @NonNull
  public final TextInputLayout inputStreetLayout;

  @NonNull
  public final TextInputLayout inputZipLayout;

  @NonNull
  public final TextView mandatoryFields;

  @NonNull
  public final TextView personalInfoTitle;

  @NonNull
  public final TextInputEditText registerAddressZip;

  @NonNull
  public final TextInputEditText registerAdressStreet;

  @NonNull
  public final TextInputEditText registerBirthdate;

  @NonNull
  public final Button registerCreateProfileButton;

  @NonNull
  public final TextInputEditText registerFirstname;

  @NonNull
  public final TextInputEditText registerLastname;

  @NonNull
  public final TextInputEditText registerPassword;

  @NonNull
  public final TextInputEditText registerPhone;

  /**
   * This is a nested binding rather than a plain view. bind wraps the view found under
   * register_user_progress with LoadProgressViewBinding.bind, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LoadProgressViewBinding registerUserProgress;

  @NonNull
  public final TextInputEditText registerUsername;

  @NonNull
  public final TextView zipTown;

  /**
   * Private, so bind is the only way in. It receives views that bind has already looked up and
   * checked for null, and stores them without checks of its own. The parameter order must match
   * the argument order in bind. Many parameters share a type, so a swap would still compile but
   * would silently wire the wrong view to a field.
   */
  private FragmentCreateUserBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView addressDescription,
      @NonNull TextView ageContent, @NonNull TextView birthDateTitle, @NonNull TextView consentError,
      @NonNull TextView contactInformationTitle, @NonNull TextView disclaimerText,
      @NonNull AppCompatCheckBox gdprCheckbox, @NonNull TextView gdprConsentTitle,
      @NonNull TextView gdprDescription, @NonNull TextInputLayout inputLastNameRegister,
      @NonNull TextInputLayout inputNameRegister, @NonNull TextInputLayout inputPhoneLayout,
      @NonNull TextInputLayout inputRegisterBirthdate, @NonNull TextInputLayout inputRegisterPassword,
      @NonNull TextInputLayout inputRegisterUsername, @NonNull TextInputLayout inputStreetLayout,
      @NonNull TextInputLayout inputZipLayout, @NonNull TextView mandatoryFields,
      @NonNull TextView personalInfoTitle, @NonNull TextInputEditText registerAddressZip,
      @NonNull TextInputEditText registerAdressStreet, @NonNull TextInputEditText registerBirthdate,
      @NonNull Button registerCreateProfileButton, @NonNull TextInputEditText registerFirstname,
      @NonNull TextInputEditText registerLastname, @NonNull TextInputEditText registerPassword,
      @NonNull TextInputEditText registerPhone, @NonNull LoadProgressViewBinding registerUserProgress,
      @NonNull TextInputEditText registerUsername, @NonNull TextView zipTown) {
    this.rootView = rootView;
    this.addressDescription = addressDescription;
    this.ageContent = ageContent;
    this.birthDateTitle = birthDateTitle;
    this.consentError = consentError;
    this.contactInformationTitle = contactInformationTitle;
    this.disclaimerText = disclaimerText;
    this.gdprCheckbox = gdprCheckbox;
    this.gdprConsentTitle = gdprConsentTitle;
    this.gdprDescription = gdprDescription;
    this.inputLastNameRegister = inputLastNameRegister;
    this.inputNameRegister = inputNameRegister;
    this.inputPhoneLayout = inputPhoneLayout;
    this.inputRegisterBirthdate = inputRegisterBirthdate;
    this.inputRegisterPassword = inputRegisterPassword;
    this.inputRegisterUsername = inputRegisterUsername;
    this.inputStreetLayout = inputStreetLayout;
    this.inputZipLayout = inputZipLayout;
    this.mandatoryFields = mandatoryFields;
    this.personalInfoTitle = personalInfoTitle;
    this.registerAddressZip = registerAddressZip;
    this.registerAdressStreet = registerAdressStreet;
    this.registerBirthdate = registerBirthdate;
    this.registerCreateProfileButton = registerCreateProfileButton;
    this.registerFirstname = registerFirstname;
    this.registerLastname = registerLastname;
    this.registerPassword = registerPassword;
    this.registerPhone = registerPhone;
    this.registerUserProgress = registerUserProgress;
    this.registerUsername = registerUsername;
    this.zipTown = zipTown;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to CoordinatorLayout while still
   * satisfying the ViewBinding contract.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no layout params built for a container; use the
   * three-argument overload when the view will sit inside a known parent.
   */
  @NonNull
  public static FragmentCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only to build layout params during inflation. The view is
   * attached by hand afterwards, so the returned binding's root is the layout's own root and not
   * the parent. When attachToParent is true, parent must not be null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required child is missing the exception is
    // thrown with the view already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id and stops at the first one that is missing.
   * rootView itself must be a CoordinatorLayout; otherwise the cast at the end throws
   * ClassCastException, and only after every lookup has succeeded. Because the lookups run in
   * declaration order, if both consent_error and zip_town are missing the error names
   * consent_error.
   */
  @NonNull
  public static FragmentCreateUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives all failures one shared exit. Each failed lookup breaks out with id
    // still holding the id just tried, and only the path where every lookup succeeds returns from
    // inside the block.
    missingId: {
      // id is reassigned before every lookup so that, after any break, it names the view that was
      // not found.
      id = R.id.addressDescription;
      // findChildViewById is generic, so the declared local type decides the cast. A view with
      // this id but of another class would fail here with ClassCastException instead of reaching
      // the missing-view path. The same holds for every lookup below.
      TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.ageContent;
      TextView ageContent = ViewBindings.findChildViewById(rootView, id);
      if (ageContent == null) {
        break missingId;
      }

      id = R.id.birthDateTitle;
      TextView birthDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTitle == null) {
        break missingId;
      }

      id = R.id.consent_error;
      TextView consentError = ViewBindings.findChildViewById(rootView, id);
      if (consentError == null) {
        break missingId;
      }

      id = R.id.contactInformationTitle;
      TextView contactInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInformationTitle == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.gdpr_checkbox;
      AppCompatCheckBox gdprCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (gdprCheckbox == null) {
        break missingId;
      }

      id = R.id.gdpr_consent_title;
      TextView gdprConsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (gdprConsentTitle == null) {
        break missingId;
      }

      id = R.id.gdpr_description;
      TextView gdprDescription = ViewBindings.findChildViewById(rootView, id);
      if (gdprDescription == null) {
        break missingId;
      }

      id = R.id.inputLastNameRegister;
      TextInputLayout inputLastNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputLastNameRegister == null) {
        break missingId;
      }

      id = R.id.inputNameRegister;
      TextInputLayout inputNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (inputNameRegister == null) {
        break missingId;
      }

      id = R.id.inputPhoneLayout;
      TextInputLayout inputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneLayout == null) {
        break missingId;
      }

      id = R.id.inputRegisterBirthdate;
      TextInputLayout inputRegisterBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (inputRegisterBirthdate == null) {
        break missingId;
      }

      id = R.id.inputRegisterPassword;
      TextInputLayout inputRegisterPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputRegisterPassword == null) {
        break missingId;
      }

      id = R.id.inputRegisterUsername;
      TextInputLayout inputRegisterUsername = ViewBindings.findChildViewById(rootView, id);
      if (inputRegisterUsername == null) {
        break missingId;
      }

      id = R.id.inputStreetLayout;
      TextInputLayout inputStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputStreetLayout == null) {
        break missingId;
      }

      id = R.id.inputZipLayout;
      TextInputLayout inputZipLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputZipLayout == null) {
        break missingId;
      }

      id = R.id.mandatory_fields;
      TextView mandatoryFields = ViewBindings.findChildViewById(rootView, id);
      if (mandatoryFields == null) {
        break missingId;
      }

      id = R.id.personalInfoTitle;
      TextView personalInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoTitle == null) {
        break missingId;
      }

      id = R.id.register_address_zip;
      TextInputEditText registerAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (registerAddressZip == null) {
        break missingId;
      }

      id = R.id.register_adress_street;
      TextInputEditText registerAdressStreet = ViewBindings.findChildViewById(rootView, id);
      if (registerAdressStreet == null) {
        break missingId;
      }

      id = R.id.register_birthdate;
      TextInputEditText registerBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (registerBirthdate == null) {
        break missingId;
      }

      id = R.id.register_create_profile_button;
      Button registerCreateProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (registerCreateProfileButton == null) {
        break missingId;
      }

      id = R.id.register_firstname;
      TextInputEditText registerFirstname = ViewBindings.findChildViewById(rootView, id);
      if (registerFirstname == null) {
        break missingId;
      }

      id = R.id.register_lastname;
      TextInputEditText registerLastname = ViewBindings.findChildViewById(rootView, id);
      if (registerLastname == null) {
        break missingId;
      }

      id = R.id.register_password;
      TextInputEditText registerPassword = ViewBindings.findChildViewById(rootView, id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_phone;
      TextInputEditText registerPhone = ViewBindings.findChildViewById(rootView, id);
      if (registerPhone == null) {
        break missingId;
      }

      id = R.id.register_user_progress;
      // The included layout is first taken as a plain View, because the field stores its binding
      // and not the view itself.
      View registerUserProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerUserProgress == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, before register_username and
      // zip_town are checked.
      LoadProgressViewBinding binding_registerUserProgress = LoadProgressViewBinding.bind(registerUserProgress);

      id = R.id.register_username;
      TextInputEditText registerUsername = ViewBindings.findChildViewById(rootView, id);
      if (registerUsername == null) {
        break missingId;
      }

      id = R.id.zip_town;
      TextView zipTown = ViewBindings.findChildViewById(rootView, id);
      if (zipTown == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments line up by position with
      // the constructor parameters, and the nested binding is passed in place of the raw progress
      // view.
      return new FragmentCreateUserBinding((CoordinatorLayout) rootView, addressDescription,
          ageContent, birthDateTitle, consentError, contactInformationTitle, disclaimerText,
          gdprCheckbox, gdprConsentTitle, gdprDescription, inputLastNameRegister, inputNameRegister,
          inputPhoneLayout, inputRegisterBirthdate, inputRegisterPassword, inputRegisterUsername,
          inputStreetLayout, inputZipLayout, mandatoryFields, personalInfoTitle,
          registerAddressZip, registerAdressStreet, registerBirthdate, registerCreateProfileButton,
          registerFirstname, registerLastname, registerPassword, registerPhone,
          binding_registerUserProgress, registerUsername, zipTown);
    }
    // Runs only after a break, when id holds the missing view's id. getResourceName turns that id
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, the same type a null dereference would raise.
    // The message carries the resource name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
