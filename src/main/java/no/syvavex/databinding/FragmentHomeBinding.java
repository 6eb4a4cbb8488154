/*
 * Binds the home layout, exposing eleven child views plus the CoordinatorLayout root. bind looks
 * them up in a fixed order and turns two found containers into nested bindings through
 * SearchButtonBinding.bind and DrikkevelgerButtonBinding.bind. It throws a NullPointerException
 * naming the first id it cannot find. The MotionLayout under home_root is found below the root, so
 * getRoot and homeRoot return different objects.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout containerWhenSearchlist;

  /**
   * Typed as plain View, so any view class under home_divider satisfies bind and no cast can fail
   * for it.
   */
  @NonNull
  public final View homeDivider;

  /**
   * Found among the root's descendants, so this MotionLayout sits below the CoordinatorLayout
   * returned by getRoot.
   */
  @NonNull
  public final MotionLayout homeRoot;

  @NonNull
  public final ImageView imgTopBanner;

  @NonNull
  public final RecyclerView lastSearchesList;

  @NonNull
  public final AppCompatImageView logo;

  /**
   * A nested binding built from the container under search_among_all, not that container view.
   */
  @NonNull
  public final SearchButtonBinding searchAmongAll;

  @NonNull
  public final ConstraintLayout searchContainer;

  /**
   * A nested binding built from the container under search_with_drikkevelger.
   */
  @NonNull
  public final DrikkevelgerButtonBinding searchWithDrikkevelger;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final RelativeLayout vmpLogo;

  /**
   * Stores what bind found, including the two nested bindings; it checks nothing itself.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout containerWhenSearchlist, @NonNull View homeDivider,
      @NonNull MotionLayout homeRoot, @NonNull ImageView imgTopBanner,
      @NonNull RecyclerView lastSearchesList, @NonNull AppCompatImageView logo,
      @NonNull SearchButtonBinding searchAmongAll, @NonNull ConstraintLayout searchContainer,
      @NonNull DrikkevelgerButtonBinding searchWithDrikkevelger, @NonNull TextView sectionLabel,
      @NonNull RelativeLayout vmpLogo) {
    this.rootView = rootView;
    this.containerWhenSearchlist = containerWhenSearchlist;
    this.homeDivider = homeDivider;
    this.homeRoot = homeRoot;
    this.imgTopBanner = imgTopBanner;
    this.lastSearchesList = lastSearchesList;
    this.logo = logo;
    this.searchAmongAll = searchAmongAll;
    this.searchContainer = searchContainer;
    this.searchWithDrikkevelger = searchWithDrikkevelger;
    this.sectionLabel = sectionLabel;
    this.vmpLogo = vmpLogo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Eleven lookups run in order; for example, if home_divider is missing,
    // container_when_searchlist has already passed and id holds R.id.home_divider at the throw.
    missingId: {
      id = R.id.container_when_searchlist;
      LinearLayout containerWhenSearchlist = ViewBindings.findChildViewById(rootView, id);
      if (containerWhenSearchlist == null) {
        break missingId;
      }

      id = R.id.home_divider;
      View homeDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeDivider == null) {
        break missingId;
      }

      id = R.id.home_root;
      MotionLayout homeRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeRoot == null) {
        break missingId;
      }

      id = R.id.imgTopBanner;
      ImageView imgTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBanner == null) {
        break missingId;
      }

      id = R.id.last_searches_list;
      RecyclerView lastSearchesList = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchesList == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.search_among_all;
      // Found as a plain View and checked for null before SearchButtonBinding.bind reads inside
      // it.
      View searchAmongAll = ViewBindings.findChildViewById(rootView, id);
      if (searchAmongAll == null) {
        break missingId;
      }
      SearchButtonBinding binding_searchAmongAll = SearchButtonBinding.bind(searchAmongAll);

      id = R.id.search_container;
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_with_drikkevelger;
      // Same pattern as search_among_all: find the container, check it, then wrap it in its own
      // binding.
      View searchWithDrikkevelger = ViewBindings.findChildViewById(rootView, id);
      if (searchWithDrikkevelger == null) {
        break missingId;
      }
      DrikkevelgerButtonBinding binding_searchWithDrikkevelger = DrikkevelgerButtonBinding.bind(searchWithDrikkevelger);

      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.vmp_logo;
      RelativeLayout vmpLogo = ViewBindings.findChildViewById(rootView, id);
      if (vmpLogo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, containerWhenSearchlist,
          homeDivider, homeRoot, imgTopBanner, lastSearchesList, logo, binding_searchAmongAll,
          searchContainer, binding_searchWithDrikkevelger, sectionLabel, vmpLogo);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
