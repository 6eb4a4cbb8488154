/*
 * Binds the store detail layout under a coordinator-layout root. Its children are name, address
 * and category text views, three buttons, a RecyclerView, a MapViewWorkaround map view, and an
 * included info box wrapped as a nested InfoBoxBinding. inflate passes the new tree to bind, which
 * finds the nine children by id in order. It builds the binding only when all are present, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;
import no.syvavex.view.MapViewWorkaround;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final InfoBoxBinding infoBox;

  @NonNull
  public final RecyclerView openingTrafficRv;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final Button storeButtonNavigateTo;

  @NonNull
  public final Button storeButtonStock;

  @NonNull
  public final TextView storeCategory;

  /**
   * The store_map id must refer to a MapViewWorkaround, since the assignment in bind casts the
   * lookup result to that class.
   */
  @NonNull
  public final MapViewWorkaround storeMap;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final Button storeSaveFavourite;

  public FragmentStoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull InfoBoxBinding infoBox, @NonNull RecyclerView openingTrafficRv, @NonNull TextView storeAddress,
      @NonNull Button storeButtonNavigateTo, @NonNull Button storeButtonStock,
      @NonNull TextView storeCategory, @NonNull MapViewWorkaround storeMap,
      @NonNull TextView storeName, @NonNull Button storeSaveFavourite) {
    this.rootView = rootView;
    this.infoBox = infoBox;
    this.openingTrafficRv = openingTrafficRv;
    this.storeAddress = storeAddress;
    this.storeButtonNavigateTo = storeButtonNavigateTo;
    this.storeButtonStock = storeButtonStock;
    this.storeCategory = storeCategory;
    this.storeMap = storeMap;
    this.storeName = storeName;
    this.storeSaveFavourite = storeSaveFavourite;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id at that moment identifies the missing
    // view. For example, it is store_category when every view up to store_button_stock was found.
    missingId: {
      id = R.id.infoBox;
      View infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }
      // The info box is wrapped before any other view is searched, so the nested binding exists
      // even if a later lookup such as store_save_favourite fails.
      InfoBoxBinding binding_infoBox = InfoBoxBinding.bind(infoBox);

      id = R.id.opening_traffic_rv;
      RecyclerView openingTrafficRv = ViewBindings.findChildViewById(rootView, id);
      if (openingTrafficRv == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_button_navigate_to;
      Button storeButtonNavigateTo = ViewBindings.findChildViewById(rootView, id);
      if (storeButtonNavigateTo == null) {
        break missingId;
      }

      id = R.id.store_button_stock;
      Button storeButtonStock = ViewBindings.findChildViewById(rootView, id);
      if (storeButtonStock == null) {
        break missingId;
      }

      id = R.id.store_category;
      TextView storeCategory = ViewBindings.findChildViewById(rootView, id);
      if (storeCategory == null) {
        break missingId;
      }

      id = R.id.store_map;
      MapViewWorkaround storeMap = ViewBindings.findChildViewById(rootView, id);
      if (storeMap == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_save_favourite;
      Button storeSaveFavourite = ViewBindings.findChildViewById(rootView, id);
      if (storeSaveFavourite == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed something other than a
      // CoordinatorLayout.
      return new FragmentStoreBinding((CoordinatorLayout) rootView, binding_infoBox, openingTrafficRv, storeAddress,
          storeButtonNavigateTo, storeButtonStock, storeCategory, storeMap, storeName,
          storeSaveFavourite);
    }
    // getResourceName converts the id to its package:id/entry name for the message. Only the first
    // missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
