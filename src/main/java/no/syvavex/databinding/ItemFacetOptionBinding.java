/*
 * Wraps the views of the item_facet_option layout so callers reach the icon and name without their
 * own lookups. Both inflate overloads build the view tree and hand it to bind, which finds each
 * required child by id and builds the holder. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ItemFacetOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView facetIcon;

  @NonNull
  public final TextView facetName;

  private ItemFacetOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView facetIcon, @NonNull TextView facetName) {
    this.rootView = rootView;
    this.facetIcon = facetIcon;
    this.facetName = facetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing parent still lets it build layout
    // params for that parent. With attachToParent true and a null parent, the addView below throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_facet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacetOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out of this block to the error path with id still set to the failing
    // id. Lookups run in order, so if both views are absent only facet_icon is named.
    missingId: {
      id = R.id.facet_icon;
      ImageView facetIcon = ViewBindings.findChildViewById(rootView, id);
      if (facetIcon == null) {
        break missingId;
      }

      id = R.id.facet_name;
      TextView facetName = ViewBindings.findChildViewById(rootView, id);
      if (facetName == null) {
        break missingId;
      }

      return new ItemFacetOptionBinding((ConstraintLayout) rootView, facetIcon, facetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
