/*
 * Binds the list_item_store layout, whose LinearLayout root carries two text views for a store's
 * name and distance. The root also serves as the listItemStoreList field: bind casts it instead of
 * searching for it. So only the two text views can be reported missing, and the exception names
 * the first absent one, store_distance before store_name.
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

public final class ListItemStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from the one root view, so callers may
   * use this field or getRoot interchangeably.
   */
  @NonNull
  public final LinearLayout listItemStoreList;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeName;

  private ListItemStoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listItemStoreList, @NonNull TextView storeDistance,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.listItemStoreList = listItemStoreList;
    this.storeDistance = storeDistance;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException rather than a missing-ID error.
      LinearLayout listItemStoreList = (LinearLayout) rootView;

      id = R.id.store_distance;
      TextView storeDistance = ViewBindings.findChildViewById(rootView, id);
      if (storeDistance == null) {
        break missingId;
      }

      // Reached only when store_distance was found, so a row missing both reports store_distance.
      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      return new ListItemStoreBinding((LinearLayout) rootView, listItemStoreList, storeDistance,
          storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
