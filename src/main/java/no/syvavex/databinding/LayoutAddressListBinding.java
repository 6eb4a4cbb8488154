/*
 * Binds the layout_address_list layout, a CoordinatorLayout root holding a RecyclerView and a
 * Button. inflate creates the tree and passes it to bind, which finds the RecyclerView and then
 * the Button by id and builds the holder only if both exist. The binding only exposes the views;
 * it sets no adapter or listener on them.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutAddressListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView deliveryAddress;

  @NonNull
  public final Button deliveryNewAddress;

  private LayoutAddressListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView deliveryAddress, @NonNull Button deliveryNewAddress) {
    this.rootView = rootView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryNewAddress = deliveryNewAddress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflated root takes layout params from it while attaching waits for
    // the addView below. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.delivery_address;
      RecyclerView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_new_address;
      Button deliveryNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNewAddress == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a tree whose top element is any other class fails
      // here even if both children were found.
      return new LayoutAddressListBinding((CoordinatorLayout) rootView, deliveryAddress,
          deliveryNewAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
