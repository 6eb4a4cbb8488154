/*
 * Binds the list_item_store_inventory layout: a ConstraintLayout root with text views for
 * inventory, distance and name. inflate delegates to bind, which looks up the three text children
 * by ID in a fixed order. The root itself also serves as the listItemStoreList field, taken by
 * cast rather than by lookup. A missing child ends bind with a NullPointerException naming the
 * first absent ID.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class ListItemStoreInventoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listItemStoreInventory;

  /**
   * Same object as rootView; callers can use either getRoot or this field.
   */
  @NonNull
  public final ConstraintLayout listItemStoreList;

  @NonNull
  public final TextView listItemStoreListDistance;

  @NonNull
  public final TextView listItemStoreListName;

  private ListItemStoreInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listItemStoreInventory, @NonNull ConstraintLayout listItemStoreList,
      @NonNull TextView listItemStoreListDistance, @NonNull TextView listItemStoreListName) {
    this.rootView = rootView;
    this.listItemStoreInventory = listItemStoreInventory;
    this.listItemStoreList = listItemStoreList;
    this.listItemStoreListDistance = listItemStoreListDistance;
    this.listItemStoreListName = listItemStoreListName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_store_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreInventoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both this view and the name view are absent, the exception names
      // list_item_store_inventory.
      id = R.id.list_item_store_inventory;
      TextView listItemStoreInventory = ViewBindings.findChildViewById(rootView, id);
      if (listItemStoreInventory == null) {
        break missingId;
      }

      // The cast sits between lookups: it runs only after the inventory text is found, so a
      // missing inventory view is reported before a wrong root type would raise
      // ClassCastException.
      ConstraintLayout listItemStoreList = (ConstraintLayout) rootView;

      id = R.id.list_item_store_list_distance;
      TextView listItemStoreListDistance = ViewBindings.findChildViewById(rootView, id);
      if (listItemStoreListDistance == null) {
        break missingId;
      }

      id = R.id.list_item_store_list_name;
      TextView listItemStoreListName = ViewBindings.findChildViewById(rootView, id);
      if (listItemStoreListName == null) {
        break missingId;
      }

      // rootView is cast again here; the result is the same object already held in
      // listItemStoreList.
      return new ListItemStoreInventoryBinding((ConstraintLayout) rootView, listItemStoreInventory,
          listItemStoreList, listItemStoreListDistance, listItemStoreListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
