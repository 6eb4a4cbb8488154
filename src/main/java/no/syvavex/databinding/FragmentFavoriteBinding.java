/*
 * Binds the favorites layout. Beside plain views it holds two nested bindings, one for an empty
 * state and one for a load progress view. bind builds these from the container views it finds,
 * through EmptyStateBinding.bind and LoadProgressViewBinding.bind. Lookups run in a set order, and
 * the first missing view ends binding with a NullPointerException naming its id. The root is cast
 * to CoordinatorLayout.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonChangeStore;

  @NonNull
  public final AppCompatCheckBox checkboxAvailableInStore;

  /**
   * Holds a nested binding object built from the view under favorite_empty_view, not that view
   * itself.
   */
  @NonNull
  public final EmptyStateBinding favoriteEmptyView;

  /**
   * Likewise a nested binding, built from the view under favorite_progress.
   */
  @NonNull
  public final LoadProgressViewBinding favoriteProgress;

  @NonNull
  public final RecyclerView favoriteRvList;

  @NonNull
  public final TextView textStoreNotSet;

  /**
   * Receives the nested bindings already built by bind, in place of the raw container views.
   */
  private FragmentFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonChangeStore, @NonNull AppCompatCheckBox checkboxAvailableInStore,
      @NonNull EmptyStateBinding favoriteEmptyView,
      @NonNull LoadProgressViewBinding favoriteProgress, @NonNull RecyclerView favoriteRvList,
      @NonNull TextView textStoreNotSet) {
    this.rootView = rootView;
    this.buttonChangeStore = buttonChangeStore;
    this.checkboxAvailableInStore = checkboxAvailableInStore;
    this.favoriteEmptyView = favoriteEmptyView;
    this.favoriteProgress = favoriteProgress;
    this.favoriteRvList = favoriteRvList;
    this.textStoreNotSet = textStoreNotSet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the optional attach below keeps the layout root
    // as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.button_change_store;
      TextView buttonChangeStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeStore == null) {
        break missingId;
      }

      id = R.id.checkbox_available_in_store;
      AppCompatCheckBox checkboxAvailableInStore = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAvailableInStore == null) {
        break missingId;
      }

      // Only the container is looked up by id here; the views inside it are left to
      // EmptyStateBinding.bind once the container is known to exist.
      id = R.id.favorite_empty_view;
      View favoriteEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteEmptyView == null) {
        break missingId;
      }
      // The null check above comes first, so the nested bind is never handed a null view.
      EmptyStateBinding binding_favoriteEmptyView = EmptyStateBinding.bind(favoriteEmptyView);

      id = R.id.favorite_progress;
      View favoriteProgress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteProgress == null) {
        break missingId;
      }
      // Same order as the empty state: check the container for null, then wrap it in its own
      // binding.
      LoadProgressViewBinding binding_favoriteProgress = LoadProgressViewBinding.bind(favoriteProgress);

      id = R.id.favorite_rvList;
      RecyclerView favoriteRvList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRvList == null) {
        break missingId;
      }

      id = R.id.text_store_not_set;
      TextView textStoreNotSet = ViewBindings.findChildViewById(rootView, id);
      if (textStoreNotSet == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new FragmentFavoriteBinding((CoordinatorLayout) rootView, buttonChangeStore,
          checkboxAvailableInStore, binding_favoriteEmptyView, binding_favoriteProgress,
          favoriteRvList, textStoreNotSet);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
