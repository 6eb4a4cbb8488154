/*
 * Binds the list_item_otherinfo_table layout: a LinearLayout root holding a details container, a
 * table header, and four header/value text pairs for distributor, product range, store category
 * and wholesaler. inflate builds the view tree and hands it to bind. bind looks up each of the ten
 * children by ID in a fixed order. It either returns an instance whose fields are all non-null or
 * throws a NullPointerException naming the first ID it failed to find. Fields are final and
 * public, so callers read views straight from them after binding.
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

public final class ListItemOtherinfoTableBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distributor;

  @NonNull
  public final TextView distributorHeader;

  /**
   * The one child typed as a container rather than text; if the view with this ID is not a
   * LinearLayout, the typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout productDetailsTableDetails;

  @NonNull
  public final TextView productDetailsTableHeader;

  @NonNull
  public final TextView productRange;

  @NonNull
  public final TextView productRangeHeader;

  @NonNull
  public final TextView storeCategory;

  @NonNull
  public final TextView storeCategoryHeader;

  @NonNull
  public final TextView wholesaler;

  @NonNull
  public final TextView wholesalerHeader;

  private ListItemOtherinfoTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distributor, @NonNull TextView distributorHeader,
      @NonNull LinearLayout productDetailsTableDetails,
      @NonNull TextView productDetailsTableHeader, @NonNull TextView productRange,
      @NonNull TextView productRangeHeader, @NonNull TextView storeCategory,
      @NonNull TextView storeCategoryHeader, @NonNull TextView wholesaler,
      @NonNull TextView wholesalerHeader) {
    this.rootView = rootView;
    this.distributor = distributor;
    this.distributorHeader = distributorHeader;
    this.productDetailsTableDetails = productDetailsTableDetails;
    this.productDetailsTableHeader = productDetailsTableHeader;
    this.productRange = productRange;
    this.productRangeHeader = productRangeHeader;
    this.storeCategory = storeCategory;
    this.storeCategoryHeader = storeCategoryHeader;
    this.wholesaler = wholesaler;
    this.wholesalerHeader = wholesalerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOtherinfoTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOtherinfoTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below so that bind always receives the layout's
    // own root; the inflater would return the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.list_item_otherinfo_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOtherinfoTableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break carries out the ID that failed; e.g.
    // if product_range is missing, the four IDs before it were found and the message names
    // product_range.
    missingId: {
      id = R.id.distributor;
      TextView distributor = ViewBindings.findChildViewById(rootView, id);
      if (distributor == null) {
        break missingId;
      }

      id = R.id.distributor_header;
      TextView distributorHeader = ViewBindings.findChildViewById(rootView, id);
      if (distributorHeader == null) {
        break missingId;
      }

      id = R.id.product_details_table_details;
      LinearLayout productDetailsTableDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableDetails == null) {
        break missingId;
      }

      id = R.id.product_details_table_header;
      TextView productDetailsTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsTableHeader == null) {
        break missingId;
      }

      id = R.id.product_range;
      TextView productRange = ViewBindings.findChildViewById(rootView, id);
      if (productRange == null) {
        break missingId;
      }

      id = R.id.product_range_header;
      TextView productRangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (productRangeHeader == null) {
        break missingId;
      }

      id = R.id.store_category;
      TextView storeCategory = ViewBindings.findChildViewById(rootView, id);
      if (storeCategory == null) {
        break missingId;
      }

      id = R.id.store_category_header;
      TextView storeCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeCategoryHeader == null) {
        break missingId;
      }

      id = R.id.wholesaler;
      TextView wholesaler = ViewBindings.findChildViewById(rootView, id);
      if (wholesaler == null) {
        break missingId;
      }

      id = R.id.wholesaler_header;
      TextView wholesalerHeader = ViewBindings.findChildViewById(rootView, id);
      if (wholesalerHeader == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other type fails here
      // with a ClassCastException, only after all ten lookups have succeeded.
      return new ListItemOtherinfoTableBinding((LinearLayout) rootView, distributor,
          distributorHeader, productDetailsTableDetails, productDetailsTableHeader, productRange,
          productRangeHeader, storeCategory, storeCategoryHeader, wholesaler, wholesalerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
