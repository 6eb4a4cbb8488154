/*
 * Binds the error_box layout, whose root is a single TextView with no children. inflate creates it
 * and bind wraps it after a null check, so callers set the error text on getRoot.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.syvavex.R;

public final class ErrorBoxBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ErrorBoxBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching relies on the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.error_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBoxBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, so a null root is caught here and reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root element is a TextView.
    return new ErrorBoxBinding((TextView) rootView);
  }
}
