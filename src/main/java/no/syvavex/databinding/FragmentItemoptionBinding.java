/*
 * Binds a LinearLayout-rooted layout that holds a single RecyclerView. With only one required
 * view, bind checks it directly, without a labeled block, and throws a NullPointerException with
 * the view's resource name when it is absent.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentItemoptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemoptionRvList;

  /**
   * Performs no checks; bind has already confirmed the RecyclerView exists.
   */
  private FragmentItemoptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemoptionRvList) {
    this.rootView = rootView;
    this.itemoptionRvList = itemoptionRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind receives the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_itemoption, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemoptionBinding bind(@NonNull View rootView) {
    int id = R.id.itemoption_rvList;
    RecyclerView itemoptionRvList = ViewBindings.findChildViewById(rootView, id);
    // The resource name is built only on this failure path, inside the thrown message.
    if (itemoptionRvList == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentItemoptionBinding((LinearLayout) rootView, itemoptionRvList);
  }
}
