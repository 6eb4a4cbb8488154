/*
 * Binds the environment table: a LinearLayout root with header and value text views for cork,
 * marking and packing, two environment text views without headers, a details container and a table
 * header. inflate creates the tree, and bind resolves the ten children once, in the order listed,
 * before building a holder of final fields. A missing child stops bind with a NullPointerException
 * naming its resource id, so no holder exists with a null field.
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

public final class ListItemEnvironmentTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cork;

  @NonNull
  public final TextView corkHeader;

  /**
   * environmentLabel and environmentProduction have no header pair, yet bind requires both, like
   * every other field.
   */
  @NonNull
  public final TextView environmentLabel;

  @NonNull
  public final TextView environmentProduction;

  @NonNull
  public final TextView marking;

  @NonNull
  public final TextView markingHeader;

  @NonNull
  public final TextView packing;

  @NonNull
  public final TextView packingHeader;

  @NonNull
  public final LinearLayout productDetailsTableDetails;

  @NonNull
  public final TextView productDetailsTableHeader;

  /**
   * Private, so only bind constructs it, after all lookups have passed. Every parameter except
   * rootView and productDetailsTableDetails is a TextView, so a swapped argument would still
   * compile.
   */
  private ListItemEnvironmentTableBinding(@NonNull LinearLayout rootView, @NonNull TextView cork,
      @NonNull TextView corkHeader, @NonNull TextView environmentLabel,
      @NonNull TextView environmentProduction, @NonNull TextView marking,
      @NonNull TextView markingHeader, @NonNull TextView packing, @NonNull TextView packingHeader,
      @NonNull LinearLayout productDetailsTableDetails,
      @NonNull TextView productDetailsTableHeader) {
    this.rootView = rootView;
    this.cork = cork;
    this.corkHeader = corkHeader;
    this.environmentLabel = environmentLabel;
    this.environmentProduction = environmentProduction;
    this.marking = marking;
    this.markingHeader = markingHeader;
    this.packing = packing;
    this.packingHeader = packingHeader;
    this.productDetailsTableDetails = productDetailsTableDetails;
    this.productDetailsTableHeader = productDetailsTableHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEnvironmentTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the root unattached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnvironmentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the table root; the manual addView then
    // attaches it, and it throws a NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.list_item_environment_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnvironmentTableBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cork;
      TextView cork = ViewBindings.findChildViewById(rootView, id);
      if (cork == null) {
        break missingId;
      }

      id = R.id.cork_header;
      TextView corkHeader = ViewBindings.findChildViewById(rootView, id);
      if (corkHeader == null) {
        break missingId;
      }

      id = R.id.environment_label;
      // This lookup comes right after cork_header, so a layout missing both environment_label and
      // marking reports environment_label first.
      TextView environmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (environmentLabel == null) {
        break missingId;
      }

      id = R.id.environment_production;
      TextView environmentProduction = ViewBindings.findChildViewById(rootView, id);
      if (environmentProduction == null) {
        break missingId;
      }

      id = R.id.marking;
      TextView marking = ViewBindings.findChildViewById(rootView, id);
      if (marking == null) {
        break missingId;
      }

      id = R.id.marking_header;
      TextView markingHeader = ViewBindings.findChildViewById(rootView, id);
      if (markingHeader == null) {
        break missingId;
      }

      id = R.id.packing;
      TextView packing = ViewBindings.findChildViewById(rootView, id);
      if (packing == null) {
        break missingId;
      }

      id = R.id.packing_header;
      TextView packingHeader = ViewBindings.findChildViewById(rootView, id);
      if (packingHeader == null) {
        break missingId;
      }

      id = R.id.product_details_table_details;
      // The other table bindings share this id; the lookup is limited to this root, so each table
      // gets its own container.
      LinearLayout productDetailsTableDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableDetails == null) {
        break missingId;
      }

      id = R.id.product_details_table_header;
      TextView productDetailsTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrong root type surfaces only once every child
      // has been found.
      return new ListItemEnvironmentTableBinding((LinearLayout) rootView, cork, corkHeader,
          environmentLabel, environmentProduction, marking, markingHeader, packing, packingHeader,
          productDetailsTableDetails, productDetailsTableHeader);
    }
    // For example, with packing present and packing_header absent, id is R.id.packing_header, and
    // the two product details views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
