/*
 * Binds the item_textview layout, a LinearLayout root holding a delete image and a text view. Both
 * inflate overloads build the tree and call bind, which looks up the image first and the text
 * second and creates the holder only if both exist. bind also accepts a tree inflated elsewhere.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteLastSearchItem;

  @NonNull
  public final TextView lastSearchText;

  private ItemTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteLastSearchItem, @NonNull TextView lastSearchText) {
    this.rootView = rootView;
    this.deleteLastSearchItem = deleteLastSearchItem;
    this.lastSearchText = lastSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so the returned root
    // is always the LinearLayout, not parent.
    View root = inflater.inflate(R.layout.item_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The image is searched first, so a layout missing both views reports deleteLastSearchItem.
      id = R.id.deleteLastSearchItem;
      ImageView deleteLastSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteLastSearchItem == null) {
        break missingId;
      }

      id = R.id.lastSearchText;
      TextView lastSearchText = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchText == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what lets the @NonNull fields
      // hold.
      return new ItemTextviewBinding((LinearLayout) rootView, deleteLastSearchItem, lastSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
