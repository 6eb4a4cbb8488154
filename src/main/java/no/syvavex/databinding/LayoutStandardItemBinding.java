/*
 * Gives typed access to a list item row: two text views, an image, a divider and a guideline under
 * a ConstraintLayout root. inflate hands the row to bind, which looks up the five children in a
 * fixed order and throws a NullPointerException naming the first one absent. The linearLayout
 * field is the root itself, not a separate child.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutStandardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Private, so bind is the only caller, and only after every lookup has succeeded; a new view
   * needs a field, a parameter here, a lookup and a matching argument.
   */
  private LayoutStandardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull View dividerLine, @NonNull Guideline guideline3,
      @NonNull ImageView imageView, @NonNull TextView itemNumber,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.content = content;
    this.dividerLine = dividerLine;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.itemNumber = itemNumber;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this row's root rather than the parent; addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_standard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandardItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.guideline3;
      // The guideline is a required lookup like the others, so a layout without it makes bind
      // throw.
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException, never as a missing-view error.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new LayoutStandardItemBinding((ConstraintLayout) rootView, content, dividerLine,
          guideline3, imageView, itemNumber, linearLayout);
    }
    // For example, with item_number absent, id holds R.id.item_number at the break and the message
    // reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
