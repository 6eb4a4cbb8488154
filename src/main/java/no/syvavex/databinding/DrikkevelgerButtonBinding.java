/*
 * Binds the drikkevelger_button layout, exposing only its LinearLayout root and no child fields.
 * The inflate overloads create the view and call bind, which checks for null and casts. Any inner
 * views have to be looked up by callers through getRoot.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.syvavex.R;

public final class DrikkevelgerButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DrikkevelgerButtonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrikkevelgerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrikkevelgerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true it must be non-null,
    // because it is used in addView.
    View root = inflater.inflate(R.layout.drikkevelger_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrikkevelgerButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time; this check reports it as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results if the layout's root is not a LinearLayout.
    return new DrikkevelgerButtonBinding((LinearLayout) rootView);
  }
}
