/*
 * Wraps the view tree inflated from R.layout.load_progress_view and exposes its root LinearLayout
 * and the load_text TextView as final fields. Both inflate overloads build the tree and pass it to
 * bind, which looks up the child and constructs the binding. bind can also be called directly on a
 * view that was inflated elsewhere.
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

public final class LoadProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadProgress;

  @NonNull
  public final TextView loadText;

  private LoadProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadProgress, @NonNull TextView loadText) {
    this.rootView = rootView;
    this.loadProgress = loadProgress;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and the add happens on the
    // next lines. With attachToParent true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.load_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadProgressViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error message.
    int id;
    missingId: {
      // The root itself doubles as loadProgress, so no lookup is needed here. This cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout loadProgress = (LinearLayout) rootView;

      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      return new LoadProgressViewBinding((LinearLayout) rootView, loadProgress, loadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
