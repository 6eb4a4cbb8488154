/*
 * Wraps the view inflated from R.layout.taste_module: a LinearLayout root with a RatingBar and a
 * Material TextInputEditText for a comment. The inflate overloads create the tree and delegate to
 * bind. bind locates both children by id and fails fast with the resource name of the first one
 * missing.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.syvavex.R;

public final class TasteModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextInputEditText ratingComment;

  private TasteModuleBinding(@NonNull LinearLayout rootView, @NonNull RatingBar ratingBar,
      @NonNull TextInputEditText ratingComment) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingComment = ratingComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TasteModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TasteModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the add happens afterwards. Because
    // LayoutInflater returns the parent when it attaches, this keeps the returned binding wrapping
    // the inflated root itself.
    View root = inflater.inflate(R.layout.taste_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TasteModuleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error message.
    int id;
    missingId: {
      // ratingBar is looked up before ratingComment. If neither exists, the thrown message names
      // ratingBar.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingComment;
      TextInputEditText ratingComment = ViewBindings.findChildViewById(rootView, id);
      if (ratingComment == null) {
        break missingId;
      }

      return new TasteModuleBinding((LinearLayout) rootView, ratingBar, ratingComment);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
