/*
 * Wraps the view inflated from R.layout.update_dialog: a ConstraintLayout root with an ImageView,
 * a Button, and three TextViews for information, description and title. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the five children in a fixed order
 * and throws on the first missing one, naming it by resource name. bind can also wrap a view that
 * was inflated elsewhere.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomBottles;

  @NonNull
  public final TextView txtInformation;

  /**
   * Typed as Button, so a layout that puts a view at update_button that is neither a Button nor a
   * subclass of one fails in bind with ClassCastException.
   */
  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView updateDescription;

  @NonNull
  public final TextView updateTitle;

  private UpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomBottles, @NonNull TextView txtInformation,
      @NonNull Button updateButton, @NonNull TextView updateDescription,
      @NonNull TextView updateTitle) {
    this.rootView = rootView;
    this.bottomBottles = bottomBottles;
    this.txtInformation = txtInformation;
    this.updateButton = updateButton;
    this.updateDescription = updateDescription;
    this.updateTitle = updateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error message.
    int id;
    missingId: {
      // Lookup order is bottom_bottles, txtInformation, update_button, update_description,
      // update_title. If several are missing, the message names the earliest one in this list.
      id = R.id.bottom_bottles;
      ImageView bottomBottles = ViewBindings.findChildViewById(rootView, id);
      if (bottomBottles == null) {
        break missingId;
      }

      id = R.id.txtInformation;
      TextView txtInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtInformation == null) {
        break missingId;
      }

      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_description;
      TextView updateDescription = ViewBindings.findChildViewById(rootView, id);
      if (updateDescription == null) {
        break missingId;
      }

      id = R.id.update_title;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      // All five children were found non-null, and only now is the root cast to ConstraintLayout.
      return new UpdateDialogBinding((ConstraintLayout) rootView, bottomBottles, txtInformation,
          updateButton, updateDescription, updateTitle);
    }
    // getResourceName expands the numeric id into its full package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
