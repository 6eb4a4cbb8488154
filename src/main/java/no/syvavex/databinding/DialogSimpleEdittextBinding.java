/*
 * Binds the dialog_simple_edittext layout, a LinearLayout root that holds one Material
 * TextInputEditText with the id inputfield. inflate builds the view and passes it to bind. bind
 * finds the input field or throws an exception naming its id. Callers read and set the text
 * through the inputfield field.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.syvavex.R;

public final class DialogSimpleEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputfield;

  private DialogSimpleEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputfield) {
    this.rootView = rootView;
    this.inputfield = inputfield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens with addView below, which needs
    // the parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_simple_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleEdittextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was not found.
    int id;
    // With a single required child, a failed lookup always names inputfield in the exception.
    missingId: {
      id = R.id.inputfield;
      // If the view under inputfield is a plain EditText rather than a TextInputEditText, the
      // unchecked generic return throws ClassCastException at this assignment.
      TextInputEditText inputfield = ViewBindings.findChildViewById(rootView, id);
      if (inputfield == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails otherwise.
      return new DialogSimpleEdittextBinding((LinearLayout) rootView, inputfield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
