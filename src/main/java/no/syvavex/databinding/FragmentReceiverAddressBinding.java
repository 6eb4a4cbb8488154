/*
 * Binds the receiver address screen layout, whose coordinator-layout root wraps one included
 * content section, exposed as its own nested binding. inflate creates the view tree and hands it
 * to bind. bind finds the included section by id and binds it, or throws naming the id if it is
 * absent.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentReceiverAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentReceiverAddressBinding contentReceiverAddress;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorView;

  private FragmentReceiverAddressBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentReceiverAddressBinding contentReceiverAddress,
      @NonNull CoordinatorLayout coordinatorView) {
    this.rootView = rootView;
    this.contentReceiverAddress = contentReceiverAddress;
    this.coordinatorView = coordinatorView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiverAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiverAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_receiver_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_receiver_address;
      View contentReceiverAddress = ViewBindings.findChildViewById(rootView, id);
      if (contentReceiverAddress == null) {
        break missingId;
      }
      // The found view is wrapped by ContentReceiverAddressBinding.bind, and that nested binding,
      // not the raw view, is stored in contentReceiverAddress.
      ContentReceiverAddressBinding binding_contentReceiverAddress = ContentReceiverAddressBinding.bind(contentReceiverAddress);

      CoordinatorLayout coordinatorView = (CoordinatorLayout) rootView;

      return new FragmentReceiverAddressBinding((CoordinatorLayout) rootView,
          binding_contentReceiverAddress, coordinatorView);
    }
    // Reached only through the break above, when id still holds R.id.content_receiver_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
