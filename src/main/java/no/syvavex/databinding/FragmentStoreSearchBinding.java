/*
 * Connects the store-search screen's layout to typed view references. inflate builds the tree from
 * fragment_store_search and passes it to bind, which looks up each required child by id, wraps the
 * three included sub-layouts in their own bindings, and hands everything to the private
 * constructor. The resulting object keeps final references for as long as the view tree lives, and
 * getRoot returns the CoordinatorLayout at its top. If any required id is absent, binding stops
 * with an exception that names that id instead of returning a partly filled object.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import no.syvavex.R;
import no.syvavex.view.MapViewWorkaround;

public final class FragmentStoreSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout searchField;

  @NonNull
  public final EmptyStateBinding storeEmptyView;

  @NonNull
  public final Button storeFindSearchButton;

  @NonNull
  public final AppCompatAutoCompleteTextView storeSearchInput;

  @NonNull
  public final LoadProgressViewBinding storeSearchProgress;

  @NonNull
  public final InfoBoxBinding storesInfoBox;

  @NonNull
  public final RecyclerView storesListRecycler;

  @NonNull
  public final MapViewWorkaround storesMap;

  @NonNull
  public final FrameLayout storesMapContainer;

  @NonNull
  public final LinearLayout storesSearchResults;

  @NonNull
  public final TabLayout tabbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private FragmentStoreSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout searchField, @NonNull EmptyStateBinding storeEmptyView,
      @NonNull Button storeFindSearchButton, @NonNull AppCompatAutoCompleteTextView storeSearchInput,
      @NonNull LoadProgressViewBinding storeSearchProgress,
      @NonNull InfoBoxBinding storesInfoBox, @NonNull RecyclerView storesListRecycler,
      @NonNull MapViewWorkaround storesMap, @NonNull FrameLayout storesMapContainer,
      @NonNull LinearLayout storesSearchResults, @NonNull TabLayout tabbar) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.storeEmptyView = storeEmptyView;
    this.storeFindSearchButton = storeFindSearchButton;
    this.storeSearchInput = storeSearchInput;
    this.storeSearchProgress = storeSearchProgress;
    this.storesInfoBox = storesInfoBox;
    this.storesListRecycler = storesListRecycler;
    this.storesMap = storesMap;
    this.storesMapContainer = storesMapContainer;
    this.storesSearchResults = storesSearchResults;
    this.tabbar = tabbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind sees the same tree whether or not the root is attached.
    View root = inflater.inflate(R.layout.fragment_store_search, parent, false);
    // Setting attachToParent to true needs a non-null parent, because the addView call is made on
    // it directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the return and falls through to the throw below.
    missingId: {
      id = R.id.search_field;
      LinearLayout searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.store_empty_view;
      // An included layout is first found as a plain View. The next wrap runs that layout's own
      // bind, which checks its children and can throw for an id inside the included tree.
      View storeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (storeEmptyView == null) {
        break missingId;
      }
      EmptyStateBinding binding_storeEmptyView = EmptyStateBinding.bind(storeEmptyView);

      id = R.id.store_find_search_button;
      Button storeFindSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (storeFindSearchButton == null) {
        break missingId;
      }

      id = R.id.store_search_input;
      AppCompatAutoCompleteTextView storeSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchInput == null) {
        break missingId;
      }

      id = R.id.store_search_progress;
      View storeSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchProgress == null) {
        break missingId;
      }
      LoadProgressViewBinding binding_storeSearchProgress = LoadProgressViewBinding.bind(storeSearchProgress);

      id = R.id.stores_info_box;
      View storesInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (storesInfoBox == null) {
        break missingId;
      }
      InfoBoxBinding binding_storesInfoBox = InfoBoxBinding.bind(storesInfoBox);

      id = R.id.stores_list_recycler;
      RecyclerView storesListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storesListRecycler == null) {
        break missingId;
      }

      id = R.id.stores_map;
      // The generic lookup result is assigned to MapViewWorkaround without a check. If the view
      // with this id has a different type, the assignment throws ClassCastException.
      MapViewWorkaround storesMap = ViewBindings.findChildViewById(rootView, id);
      if (storesMap == null) {
        break missingId;
      }

      id = R.id.stores_map_container;
      FrameLayout storesMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (storesMapContainer == null) {
        break missingId;
      }

      id = R.id.stores_search_results;
      LinearLayout storesSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (storesSearchResults == null) {
        break missingId;
      }

      id = R.id.tabbar;
      TabLayout tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException rather than with the missing-id
      // message.
      return new FragmentStoreSearchBinding((CoordinatorLayout) rootView, searchField,
          binding_storeEmptyView, storeFindSearchButton, storeSearchInput,
          binding_storeSearchProgress, binding_storesInfoBox, storesListRecycler, storesMap,
          storesMapContainer, storesSearchResults, tabbar);
    }
    // Example: if every view up to stores_list_recycler is found but stores_map is absent, id is
    // still R.id.stores_map, and getResourceName turns it into the full "package:type/entry" name
    // used in the message. Because lookups run in a fixed order, only the first missing id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
