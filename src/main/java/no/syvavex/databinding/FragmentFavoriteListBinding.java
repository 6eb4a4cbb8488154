/*
 * Binds a layout made of a RecyclerView and a nested load progress binding under a
 * CoordinatorLayout root. bind finds the recycler first, then the progress container, which it
 * wraps with LoadProgressViewBinding.bind. If either is missing, it throws a NullPointerException
 * naming that id.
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

public final class FragmentFavoriteListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView favoriteRecycler;

  /**
   * A nested binding built from the container under favoritelist_progress, not the raw view.
   */
  @NonNull
  public final LoadProgressViewBinding favoritelistProgress;

  private FragmentFavoriteListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView favoriteRecycler,
      @NonNull LoadProgressViewBinding favoritelistProgress) {
    this.rootView = rootView;
    this.favoriteRecycler = favoriteRecycler;
    this.favoritelistProgress = favoritelistProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_favorite_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // If the recycler is missing, the progress container is never looked up, and the message names
    // favorite_recycler.
    missingId: {
      id = R.id.favorite_recycler;
      RecyclerView favoriteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycler == null) {
        break missingId;
      }

      id = R.id.favoritelist_progress;
      View favoritelistProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoritelistProgress == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      LoadProgressViewBinding binding_favoritelistProgress = LoadProgressViewBinding.bind(favoritelistProgress);

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentFavoriteListBinding((CoordinatorLayout) rootView, favoriteRecycler,
          binding_favoritelistProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
