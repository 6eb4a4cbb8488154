/*
 * Wraps the search results header layout so callers reach its result count, search term and sort
 * button through typed final fields. Both inflate overloads end in bind, which resolves the three
 * children once and throws a NullPointerException naming the first absent id. The root view and
 * resultCountAndSort are the same LinearLayout.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutSearchResultsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resultCountAndSort;

  @NonNull
  public final TextView searchResultCount;

  @NonNull
  public final TextView searchTerm;

  @NonNull
  public final Button sortButton;

  private LayoutSearchResultsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultCountAndSort, @NonNull TextView searchResultCount,
      @NonNull TextView searchTerm, @NonNull Button sortButton) {
    this.rootView = rootView;
    this.resultCountAndSort = resultCountAndSort;
    this.searchResultCount = searchResultCount;
    this.searchTerm = searchTerm;
    this.sortButton = sortButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the header root for bind; addView attaches it
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_results_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultsHeaderBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException ahead of the missing-view check.
    LinearLayout resultCountAndSort = (LinearLayout) rootView;

    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.search_result_count;
      TextView searchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (searchResultCount == null) {
        break missingId;
      }

      id = R.id.search_term;
      TextView searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.sort_button;
      Button sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      return new LayoutSearchResultsHeaderBinding((LinearLayout) rootView, resultCountAndSort,
          searchResultCount, searchTerm, sortButton);
    }
    // For example, if search_term is absent, id still holds R.id.search_term here and sort_button
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
