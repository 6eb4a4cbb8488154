/*
 * Connects a facet-group item's layout to typed references for its title and its options
 * RecyclerView. inflate builds the tree from item_facet_group, and bind checks both ids in order
 * before building the binding. A missing id ends binding with an exception that names it.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemFacetGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView facetGroupRvOptions;

  @NonNull
  public final TextView facetTitle;

  private ItemFacetGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView facetGroupRvOptions, @NonNull TextView facetTitle) {
    this.rootView = rootView;
    this.facetGroupRvOptions = facetGroupRvOptions;
    this.facetTitle = facetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacetGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacetGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and the add is performed separately
    // below.
    View root = inflater.inflate(R.layout.item_facet_group, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacetGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The options list is checked first. If both views are missing, the message names
      // facetGroup_rv_options rather than facet_title.
      id = R.id.facetGroup_rv_options;
      RecyclerView facetGroupRvOptions = ViewBindings.findChildViewById(rootView, id);
      if (facetGroupRvOptions == null) {
        break missingId;
      }

      id = R.id.facet_title;
      TextView facetTitle = ViewBindings.findChildViewById(rootView, id);
      if (facetTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. Any other root type
      // throws ClassCastException here.
      return new ItemFacetGroupBinding((LinearLayout) rootView, facetGroupRvOptions, facetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
