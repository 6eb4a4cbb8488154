/*
 * Connects the user-protection screen's layout to a typed reference to its single text view.
 * inflate builds the tree from fragment_user_protection and passes it to bind, which returns the
 * binding only if that view exists.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentUserProtectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView protectionText;

  private FragmentUserProtectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView protectionText) {
    this.rootView = rootView;
    this.protectionText = protectionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_protection, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProtectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When this lookup returns null, the code leaves the block with id still set, so the message
      // names protection_text.
      id = R.id.protection_text;
      TextView protectionText = ViewBindings.findChildViewById(rootView, id);
      if (protectionText == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, and any other root type throws
      // ClassCastException.
      return new FragmentUserProtectionBinding((CoordinatorLayout) rootView, protectionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
