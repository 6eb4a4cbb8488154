/*
 * Wraps the view inflated from R.layout.sort_item: a ConstraintLayout root holding the sortPointer
 * ImageView and the sortTitle TextView. Both inflate overloads funnel into bind, which resolves
 * the two children in order. It either builds the binding or throws, naming the first id it could
 * not find.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class SortItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView sortPointer;

  @NonNull
  public final TextView sortTitle;

  private SortItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView sortPointer,
      @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.sortPointer = sortPointer;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent here only provides layout
    // params, and the add is done explicitly below.
    View root = inflater.inflate(R.layout.sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If both children are absent, the error reports sortPointer
      // because it is checked first.
      id = R.id.sortPointer;
      ImageView sortPointer = ViewBindings.findChildViewById(rootView, id);
      if (sortPointer == null) {
        break missingId;
      }

      id = R.id.sortTitle;
      TextView sortTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortTitle == null) {
        break missingId;
      }

      // The root cast comes only after both children were found, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      return new SortItemBinding((ConstraintLayout) rootView, sortPointer, sortTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
