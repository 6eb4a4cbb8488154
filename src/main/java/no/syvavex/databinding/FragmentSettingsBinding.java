/*
 * Binds the settings layout, a coordinator-layout root with a single SwitchCompat exposed as
 * searchResultSwitch; bind needs only that one child to succeed.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat searchResultSwitch;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat searchResultSwitch) {
    this.rootView = rootView;
    this.searchResultSwitch = searchResultSwitch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must be
   * non-null in that case or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means search_result_switch is missing, and the
    // thrown message names that id.
    missingId: {
      id = R.id.search_result_switch;
      SwitchCompat searchResultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (searchResultSwitch == null) {
        break missingId;
      }

      // Casting the root means bind also fails, with ClassCastException, if it is handed a view
      // that is not a CoordinatorLayout.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, searchResultSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
