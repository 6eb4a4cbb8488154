/*
 * Binds the gift-card address item layout, whose root is also its only bound view. bind casts the
 * root to FrameLayout and stores it twice, as rootView and as frame, so getRoot and frame return
 * the same object.
 */
package no.syvavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import no.syvavex.android.R;

/**
 * Holds the views of R.layout.item_giftcard_address: the frame (the root itself) the gift card
 * screen's AddressItem fills with an address.
 */
public final class ItemGiftcardAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, but reachable as a public field, whereas rootView is private and
   * is read through getRoot.
   */
  @NonNull
  public final FrameLayout frame;

  private ItemGiftcardAddressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.frame = frame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftcardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftcardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_giftcard_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftcardAddressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup by id happens here. A root that is not a FrameLayout fails with ClassCastException
    // rather than the missing-view NullPointerException that the other bindings raise.
    FrameLayout frame = (FrameLayout) rootView;
    return new ItemGiftcardAddressBinding((FrameLayout) rootView, frame);
  }
}
