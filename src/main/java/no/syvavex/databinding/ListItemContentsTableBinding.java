/*
 * Binds a table of header and value text views for acid, alcohol, allergens and sugar, plus a
 * details container and a table header, under a LinearLayout root. inflate builds the view tree,
 * and bind fetches all ten children once so callers fill the table through final fields. bind
 * stops at the first absent id in declaration order and throws a NullPointerException with its
 * resource name, so no partial binding is ever returned.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ListItemContentsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acid;

  @NonNull
  public final TextView acidHeader;

  @NonNull
  public final TextView alcohol;

  @NonNull
  public final TextView alcoholHeader;

  @NonNull
  public final TextView allergens;

  @NonNull
  public final TextView allergensHeader;

  /**
   * The details and environment table bindings use this same id; each bind searches only beneath
   * its own root, so the lookups do not clash.
   */
  @NonNull
  public final LinearLayout productDetailsTableDetails;

  @NonNull
  public final TextView productDetailsTableHeader;

  @NonNull
  public final TextView sugar;

  @NonNull
  public final TextView sugarHeader;

  /**
   * Private, so only bind calls it, after every lookup has passed. Argument order must match the
   * parameter order: most parameters share the TextView type, so a swap would compile silently.
   */
  private ListItemContentsTableBinding(@NonNull LinearLayout rootView, @NonNull TextView acid,
      @NonNull TextView acidHeader, @NonNull TextView alcohol, @NonNull TextView alcoholHeader,
      @NonNull TextView allergens, @NonNull TextView allergensHeader,
      @NonNull LinearLayout productDetailsTableDetails,
      @NonNull TextView productDetailsTableHeader, @NonNull TextView sugar,
      @NonNull TextView sugarHeader) {
    this.rootView = rootView;
    this.acid = acid;
    this.acidHeader = acidHeader;
    this.alcohol = alcohol;
    this.alcoholHeader = alcoholHeader;
    this.allergens = allergens;
    this.allergensHeader = allergensHeader;
    this.productDetailsTableDetails = productDetailsTableDetails;
    this.productDetailsTableHeader = productDetailsTableHeader;
    this.sugar = sugar;
    this.sugarHeader = sugarHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContentsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so there are no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContentsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here, which keeps the returned view the table root; the explicit
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_contents_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContentsTableBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.acid;
      // Each value view is looked up before its header, and the first null ends the block, leaving
      // id at the failed lookup.
      TextView acid = ViewBindings.findChildViewById(rootView, id);
      if (acid == null) {
        break missingId;
      }

      id = R.id.acid_header;
      TextView acidHeader = ViewBindings.findChildViewById(rootView, id);
      if (acidHeader == null) {
        break missingId;
      }

      id = R.id.alcohol;
      TextView alcohol = ViewBindings.findChildViewById(rootView, id);
      if (alcohol == null) {
        break missingId;
      }

      id = R.id.alcohol_header;
      TextView alcoholHeader = ViewBindings.findChildViewById(rootView, id);
      if (alcoholHeader == null) {
        break missingId;
      }

      id = R.id.allergens;
      TextView allergens = ViewBindings.findChildViewById(rootView, id);
      if (allergens == null) {
        break missingId;
      }

      id = R.id.allergens_header;
      TextView allergensHeader = ViewBindings.findChildViewById(rootView, id);
      if (allergensHeader == null) {
        break missingId;
      }

      id = R.id.product_details_table_details;
      // A view with this id that is not a LinearLayout gives a ClassCastException at this
      // assignment, not the missing-view message.
      LinearLayout productDetailsTableDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableDetails == null) {
        break missingId;
      }

      id = R.id.product_details_table_header;
      TextView productDetailsTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableHeader == null) {
        break missingId;
      }

      id = R.id.sugar;
      TextView sugar = ViewBindings.findChildViewById(rootView, id);
      if (sugar == null) {
        break missingId;
      }

      id = R.id.sugar_header;
      TextView sugarHeader = ViewBindings.findChildViewById(rootView, id);
      if (sugarHeader == null) {
        break missingId;
      }

      return new ListItemContentsTableBinding((LinearLayout) rootView, acid, acidHeader, alcohol,
          alcoholHeader, allergens, allergensHeader, productDetailsTableDetails,
          productDetailsTableHeader, sugar, sugarHeader);
    }
    // For example, if allergens is present but allergens_header is not, id is
    // R.id.allergens_header here, and sugar and sugar_header are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
