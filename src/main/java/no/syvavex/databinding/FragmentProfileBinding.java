/*
 * Holds direct references to the views of the profile form layout: a coordinator-layout root,
 * three text input layouts, four edit fields for first name, last name, birthdate and username, a
 * separate birthdate TextView and a save button. Both inflate overloads end in bind. bind looks up
 * each required view by id and builds the instance only when all are found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as CoordinatorLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accessibilityBirthdate;

  @NonNull
  public final TextInputLayout birthdateLayout;

  @NonNull
  public final TextInputLayout firstnameLayout;

  @NonNull
  public final TextInputLayout lastnameLayout;

  @NonNull
  public final TextInputEditText mypageProfileBirthdate;

  @NonNull
  public final TextInputEditText mypageProfileFirstname;

  @NonNull
  public final TextInputEditText mypageProfileLastname;

  @NonNull
  public final TextInputEditText mypageProfileUsername;

  @NonNull
  public final Button mypageSaveProfile;

  /**
   * Private, so instances come only from bind, where every argument has been found under the same
   * root.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accessibilityBirthdate, @NonNull TextInputLayout birthdateLayout,
      @NonNull TextInputLayout firstnameLayout, @NonNull TextInputLayout lastnameLayout,
      @NonNull TextInputEditText mypageProfileBirthdate,
      @NonNull TextInputEditText mypageProfileFirstname,
      @NonNull TextInputEditText mypageProfileLastname,
      @NonNull TextInputEditText mypageProfileUsername, @NonNull Button mypageSaveProfile) {
    this.rootView = rootView;
    this.accessibilityBirthdate = accessibilityBirthdate;
    this.birthdateLayout = birthdateLayout;
    this.firstnameLayout = firstnameLayout;
    this.lastnameLayout = lastnameLayout;
    this.mypageProfileBirthdate = mypageProfileBirthdate;
    this.mypageProfileFirstname = mypageProfileFirstname;
    this.mypageProfileLastname = mypageProfileLastname;
    this.mypageProfileUsername = mypageProfileUsername;
    this.mypageSaveProfile = mypageSaveProfile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root rather than parent, and
    // parent can still supply layout params. Attaching is done by hand below, and a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // A null lookup breaks to the code after this labeled block, and the success path returns from
    // inside it, so the exception is reached only on a missing view. Lookups stop at the first
    // miss: with accessibility_birthdate present and birthdate_layout absent, the remaining seven
    // views are never searched.
    missingId: {
      id = R.id.accessibility_birthdate;
      TextView accessibilityBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityBirthdate == null) {
        break missingId;
      }

      id = R.id.birthdate_layout;
      TextInputLayout birthdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthdateLayout == null) {
        break missingId;
      }

      id = R.id.firstname_layout;
      TextInputLayout firstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstnameLayout == null) {
        break missingId;
      }

      id = R.id.lastname_layout;
      TextInputLayout lastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastnameLayout == null) {
        break missingId;
      }

      id = R.id.mypage_profile_birthdate;
      TextInputEditText mypageProfileBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (mypageProfileBirthdate == null) {
        break missingId;
      }

      id = R.id.mypage_profile_firstname;
      TextInputEditText mypageProfileFirstname = ViewBindings.findChildViewById(rootView, id);
      if (mypageProfileFirstname == null) {
        break missingId;
      }

      id = R.id.mypage_profile_lastname;
      TextInputEditText mypageProfileLastname = ViewBindings.findChildViewById(rootView, id);
      if (mypageProfileLastname == null) {
        break missingId;
      }

      id = R.id.mypage_profile_username;
      TextInputEditText mypageProfileUsername = ViewBindings.findChildViewById(rootView, id);
      if (mypageProfileUsername == null) {
        break missingId;
      }

      id = R.id.mypage_save_profile;
      Button mypageSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (mypageSaveProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, accessibilityBirthdate,
          birthdateLayout, firstnameLayout, lastnameLayout, mypageProfileBirthdate,
          mypageProfileFirstname, mypageProfileLastname, mypageProfileUsername, mypageSaveProfile);
    }
    // getResourceName turns the int id into a package:id/entry name, so the case above yields the
    // prefix followed by a name ending in id/birthdate_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
