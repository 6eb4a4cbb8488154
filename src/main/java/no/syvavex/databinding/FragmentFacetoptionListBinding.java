/*
 * Binds the facet option list layout: a CoordinatorLayout root holding a RecyclerView and a
 * TextInputEditText search field. The inflate overloads create the view tree and delegate to bind,
 * which requires both views and otherwise throws a NullPointerException with the missing view's
 * resource name.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import no.syvavex.R;

public final class FragmentFacetoptionListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView facetOptionList;

  @NonNull
  public final TextInputEditText facetOptionSearchInput;

  /**
   * Performs no checks; bind guarantees both arguments are non-null before calling it.
   */
  private FragmentFacetoptionListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView facetOptionList,
      @NonNull TextInputEditText facetOptionSearchInput) {
    this.rootView = rootView;
    this.facetOptionList = facetOptionList;
    this.facetOptionSearchInput = facetOptionSearchInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFacetoptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFacetoptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so bind receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_facetoption_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFacetoptionListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in a fixed order, so if both views are absent only facet_option_list is
    // reported, because the block exits on the first failure.
    missingId: {
      id = R.id.facet_option_list;
      RecyclerView facetOptionList = ViewBindings.findChildViewById(rootView, id);
      if (facetOptionList == null) {
        break missingId;
      }

      id = R.id.facet_option_search_input;
      TextInputEditText facetOptionSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (facetOptionSearchInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentFacetoptionListBinding((CoordinatorLayout) rootView, facetOptionList,
          facetOptionSearchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
