/*
 * Connects the info-box layout to typed references for its LinearLayout root and inner text view.
 * bind exposes the root both as getRoot and as the infoBox field, then requires info_text to exist
 * beneath it.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class InfoBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout infoBox;

  @NonNull
  public final TextView infoText;

  /**
   * The infoBox and rootView arguments are the same view object, so the two fields always refer to
   * one view.
   */
  private InfoBoxBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoBox,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately below.
    View root = inflater.inflate(R.layout.info_box, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoBoxBinding bind(@NonNull View rootView) {
    // The root's own view is taken by casting rather than by lookup, because
    // ViewBindings.findChildViewById searches only the root's children. A root that is not a
    // LinearLayout fails here with ClassCastException before any id is checked.
    LinearLayout infoBox = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      // If the lookup returns null, the code leaves the block with id still set to info_text, so
      // the message names that view.
      if (infoText == null) {
        break missingId;
      }

      return new InfoBoxBinding((LinearLayout) rootView, infoBox, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
