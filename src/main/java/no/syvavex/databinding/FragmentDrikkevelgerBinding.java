/*
 * Gives typed access to the views of the drikkevelger layout, whose root is a ConstraintLayout.
 * inflate builds the layout and hands it to bind. bind looks up four children by id and throws
 * with the first missing id; otherwise it passes them, together with the root, to the private
 * constructor.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentDrikkevelgerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorDv;

  @NonNull
  public final ConstraintLayout dvMainContainer;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking up a child,
   * so both references point to one view.
   */
  @NonNull
  public final ConstraintLayout dvOutsideContainer;

  @NonNull
  public final Button dvShowSuggestions;

  @NonNull
  public final TextView dvTextHint1;

  private FragmentDrikkevelgerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorDv, @NonNull ConstraintLayout dvMainContainer,
      @NonNull ConstraintLayout dvOutsideContainer, @NonNull Button dvShowSuggestions,
      @NonNull TextView dvTextHint1) {
    this.rootView = rootView;
    this.coordinatorDv = coordinatorDv;
    this.dvMainContainer = dvMainContainer;
    this.dvOutsideContainer = dvOutsideContainer;
    this.dvShowSuggestions = dvShowSuggestions;
    this.dvTextHint1 = dvTextHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrikkevelgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrikkevelgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drikkevelger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrikkevelgerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coordinator_dv;
      CoordinatorLayout coordinatorDv = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorDv == null) {
        break missingId;
      }

      id = R.id.dv_mainContainer;
      ConstraintLayout dvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (dvMainContainer == null) {
        break missingId;
      }

      // There is no lookup or null check for this field, because it is the root itself. It is
      // obtained by casting rootView, which throws ClassCastException if the root is not a
      // ConstraintLayout, and it can never trigger the missing-view path.
      ConstraintLayout dvOutsideContainer = (ConstraintLayout) rootView;

      id = R.id.dv_showSuggestions;
      Button dvShowSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (dvShowSuggestions == null) {
        break missingId;
      }

      id = R.id.dv_textHint1;
      TextView dvTextHint1 = ViewBindings.findChildViewById(rootView, id);
      if (dvTextHint1 == null) {
        break missingId;
      }

      return new FragmentDrikkevelgerBinding((ConstraintLayout) rootView, coordinatorDv,
          dvMainContainer, dvOutsideContainer, dvShowSuggestions, dvTextHint1);
    }
    // Reached only after a break. getResourceName converts the id left by the failed lookup into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
