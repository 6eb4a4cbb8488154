/*
 * Wraps the view inflated from R.layout.toolbar_header: a RelativeLayout root with a back
 * ImageView and two TextViews, one for the title and one on the right. Inflation runs through
 * bind, which resolves backToolbar, rightText and titleToolbar in that order. bind throws on the
 * first one absent, naming it by resource name.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ToolbarHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backToolbar;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleToolbar;

  private ToolbarHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backToolbar,
      @NonNull TextView rightText, @NonNull TextView titleToolbar) {
    this.rootView = rootView;
    this.backToolbar = backToolbar;
    this.rightText = rightText;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and inflate adds the root itself when attachToParent is set. As
    // a result the binding always wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.toolbar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error message.
    int id;
    missingId: {
      // Checking stops at the first null. If rightText and titleToolbar are both gone, the message
      // names only rightText.
      id = R.id.backToolbar;
      ImageView backToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }

      id = R.id.rightText;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // Reached only when all three children were found, and only here is the root cast to
      // RelativeLayout.
      return new ToolbarHeaderBinding((RelativeLayout) rootView, backToolbar, rightText,
          titleToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
