/*
 * Binds the item_view_loading layout, a LinearLayout root around a single ProgressBar. inflate
 * creates the tree and passes it to bind, which finds the progress bar by id and either returns
 * the holder or throws naming pbItemLoadingView.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbItemLoadingView;

  private ItemViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbItemLoadingView) {
    this.rootView = rootView;
    this.pbItemLoadingView = pbItemLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the one-argument overload passes it. Only attachToParent true
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.pbItemLoadingView;
      // A child with this id of any class other than ProgressBar or a subclass throws
      // ClassCastException on this assignment.
      ProgressBar pbItemLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pbItemLoadingView == null) {
        break missingId;
      }

      return new ItemViewLoadingBinding((LinearLayout) rootView, pbItemLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
