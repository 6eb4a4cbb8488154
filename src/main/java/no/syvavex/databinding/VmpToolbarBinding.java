/*
 * Wraps the view inflated from R.layout.vmp_toolbar, whose root is a Toolbar exposed both through
 * getRoot and as vmpToolbar. It also exposes a FrameLayout child, toolbarContainer. bind looks up
 * the child first and only then casts the root. If the child is absent, bind throws with that
 * child's resource name.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class VmpToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final Toolbar vmpToolbar;

  private VmpToolbarBinding(@NonNull Toolbar rootView, @NonNull FrameLayout toolbarContainer,
      @NonNull Toolbar vmpToolbar) {
    this.rootView = rootView;
    this.toolbarContainer = toolbarContainer;
    this.vmpToolbar = vmpToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static VmpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VmpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vmp_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VmpToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id set for the error message.
    int id;
    missingId: {
      // This is the only lookup, so any missing-view error from this method names
      // toolbar_container.
      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is the toolbar itself. A root that is not an appcompat Toolbar fails here with
      // ClassCastException.
      Toolbar vmpToolbar = (Toolbar) rootView;

      return new VmpToolbarBinding((Toolbar) rootView, toolbarContainer, vmpToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
