/*
 * Wraps the divider layout's single view. bind has no ids to look up, so a null root is the only
 * thing that can make it fail, and getRoot returns the same view that bind was given.
 */
package no.syvavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.syvavex.android.R;

/**
 * Holds R.layout.divider_item: one line between list items, with no child views.
 */
public final class DividerItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DividerItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand when attachToParent is true; parent,
    // when non-null, only supplies layout parameters.
    View root = inflater.inflate(R.layout.divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure bind can report, and it raises a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DividerItemBinding(rootView);
  }
}
