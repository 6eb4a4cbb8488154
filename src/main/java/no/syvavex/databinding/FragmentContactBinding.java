/*
 * Binds the contact layout: a CoordinatorLayout root with two buttons and a table layout, all
 * required. The inflate overloads inflate the layout and hand its root to bind. bind looks the
 * three views up in order, throws for the first missing one and otherwise builds the binding
 * through the private constructor.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final TableLayout openingHours;

  /**
   * Private, so instances exist only through bind, with all three views found.
   */
  private FragmentContactBinding(@NonNull CoordinatorLayout rootView, @NonNull Button callButton,
      @NonNull Button emailButton, @NonNull TableLayout openingHours) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.openingHours = openingHours;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the view passed to bind is the layout root. parent, if given,
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id, so when one returns null the break leaves id naming that
    // view. Lookups run in field order, so the call button is checked first.
    missingId: {
      id = R.id.call_button;
      Button callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.email_button;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.opening_hours;
      TableLayout openingHours = ViewBindings.findChildViewById(rootView, id);
      if (openingHours == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout; a root of any other class throws ClassCastException.
      return new FragmentContactBinding((CoordinatorLayout) rootView, callButton, emailButton,
          openingHours);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
