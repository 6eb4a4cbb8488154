/*
 * Binds the addresses screen layout: a recycler view, three text views and an included item that
 * gets its own nested binding. The inflate overloads inflate the layout and hand its root to bind,
 * which looks the views up in a fixed order and fails on the first one that is absent. The
 * included item's views are reached through defaultAddress, not directly through this class.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentAddressesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a view but the binding built in bind from the child found under default_address.
   */
  @NonNull
  public final ItemAddressLayoutBinding defaultAddress;

  @NonNull
  public final RecyclerView deliveryAddress;

  @NonNull
  public final TextView deliveryNewAddress;

  @NonNull
  public final TextView noMoreReceivers;

  @NonNull
  public final TextView receiversTitle;

  private FragmentAddressesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ItemAddressLayoutBinding defaultAddress, @NonNull RecyclerView deliveryAddress,
      @NonNull TextView deliveryNewAddress, @NonNull TextView noMoreReceivers,
      @NonNull TextView receiversTitle) {
    this.rootView = rootView;
    this.defaultAddress = defaultAddress;
    this.deliveryAddress = deliveryAddress;
    this.deliveryNewAddress = deliveryNewAddress;
    this.noMoreReceivers = noMoreReceivers;
    this.receiversTitle = receiversTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply the root's layout parameters, and keeps the
    // returned view the layout root; attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_addresses, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id of the lookup in progress, so after a break it names the missing view used
    // in the exception message.
    missingId: {
      id = R.id.default_address;
      View defaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises propagates
      // before a later missing view could be reported.
      ItemAddressLayoutBinding binding_defaultAddress = ItemAddressLayoutBinding.bind(defaultAddress);

      id = R.id.delivery_address;
      RecyclerView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.delivery_new_address;
      TextView deliveryNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNewAddress == null) {
        break missingId;
      }

      id = R.id.no_more_receivers;
      TextView noMoreReceivers = ViewBindings.findChildViewById(rootView, id);
      if (noMoreReceivers == null) {
        break missingId;
      }

      id = R.id.receivers_title;
      TextView receiversTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiversTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of another class fails here with
      // ClassCastException.
      return new FragmentAddressesBinding((CoordinatorLayout) rootView, binding_defaultAddress,
          deliveryAddress, deliveryNewAddress, noMoreReceivers, receiversTitle);
    }
    // Resolves the id to its resource name so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
