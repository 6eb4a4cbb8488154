/*
 * Binds the similar-products layout: an empty-state section and a progress section, each an
 * included layout wrapped in its own nested binding, plus the RecyclerView
 * similarProductsRecycler, all under a coordinator-layout root. bind resolves them in declaration
 * order and returns the binding only when all three exist. Any absent view ends in a
 * NullPointerException naming its id.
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

import no.syvavex.R;

public final class FragmentSimilarProductsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyStateBinding emptyState;

  @NonNull
  public final LoadProgressViewBinding progressBar;

  @NonNull
  public final RecyclerView similarProductsRecycler;

  private FragmentSimilarProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyStateBinding emptyState, @NonNull LoadProgressViewBinding progressBar,
      @NonNull RecyclerView similarProductsRecycler) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.similarProductsRecycler = similarProductsRecycler;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the inflated root, not the parent, is returned
    // and passed to bind; attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_similar_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarProductsBinding bind(@NonNull View rootView) {
    int id;
    // Both nested bindings are built as soon as their view is found, so a missing
    // similar_products_recycler is detected only after empty_state and progress_bar have already
    // been bound.
    missingId: {
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      EmptyStateBinding binding_emptyState = EmptyStateBinding.bind(emptyState);

      id = R.id.progress_bar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadProgressViewBinding binding_progressBar = LoadProgressViewBinding.bind(progressBar);

      id = R.id.similar_products_recycler;
      RecyclerView similarProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (similarProductsRecycler == null) {
        break missingId;
      }

      return new FragmentSimilarProductsBinding((CoordinatorLayout) rootView, binding_emptyState,
          binding_progressBar, similarProductsRecycler);
    }
    // Example: empty_state and progress_bar are present and similar_products_recycler is absent.
    // id was last set to R.id.similar_products_recycler, so that is the name put into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
