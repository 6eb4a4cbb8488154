/*
 * Binds the search results layout: a coordinator-layout root holding a progress section and a
 * header, each an included layout wrapped in its own nested binding, plus a RecyclerView for the
 * result list. bind looks the three up in order, wrapping the included ones as it goes. It returns
 * a binding only if all are present, and otherwise throws naming the first missing id.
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

public final class FragmentSearchResultsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LoadProgressViewBinding searchProgress;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final LayoutSearchResultsHeaderBinding searchResultsHeader;

  private FragmentSearchResultsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LoadProgressViewBinding searchProgress, @NonNull RecyclerView searchResultList,
      @NonNull LayoutSearchResultsHeaderBinding searchResultsHeader) {
    this.rootView = rootView;
    this.searchProgress = searchProgress;
    this.searchResultList = searchResultList;
    this.searchResultsHeader = searchResultsHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the block names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.search_progress;
      View searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }
      // The progress section is bound before the list is searched. If search_result_list is then
      // missing, this nested binding has already been built and is dropped when the exception is
      // thrown.
      LoadProgressViewBinding binding_searchProgress = LoadProgressViewBinding.bind(searchProgress);

      id = R.id.search_result_list;
      RecyclerView searchResultList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.search_results_header;
      View searchResultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsHeader == null) {
        break missingId;
      }
      LayoutSearchResultsHeaderBinding binding_searchResultsHeader = LayoutSearchResultsHeaderBinding.bind(searchResultsHeader);

      // Throws ClassCastException unless the root passed in is a CoordinatorLayout.
      return new FragmentSearchResultsBinding((CoordinatorLayout) rootView,
          binding_searchProgress, searchResultList, binding_searchResultsHeader);
    }
    // With search_progress and search_result_list found but search_results_header absent, id
    // equals R.id.search_results_header here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
