/*
 * Binds the cart activity's layout into typed view references. inflate builds the view tree, and
 * bind then finds each required child by id, wrapping the toolbar and the broadcast bar in their
 * own bindings. bind returns an instance only when all three children exist and throws otherwise,
 * so every field of a held binding is non-null.
 */
package no.syvavex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.android.R;
import no.syvavex.databinding.BroadcastMessageViewBinding;
import no.syvavex.databinding.VmpToolbarBinding;

/**
 * Holds the views of R.layout.activity_cart: the toolbar, the broadcast message bar (hidden until
 * a message arrives) and the container the cart screens are swapped into.
 */
public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BroadcastMessageViewBinding broadcastCart;

  @NonNull
  public final FrameLayout cartContainer;

  @NonNull
  public final VmpToolbarBinding toolBar;

  /**
   * Private, so bind is the only source of instances, and every field it receives has already been
   * found.
   */
  private ActivityCartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BroadcastMessageViewBinding broadcastCart, @NonNull FrameLayout cartContainer,
      @NonNull VmpToolbarBinding toolBar) {
    this.rootView = rootView;
    this.broadcastCart = broadcastCart;
    this.cartContainer = cartContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the view is added afterwards by hand, so one code path
    // serves both cases; parent still supplies layout parameters. Passing attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block while id still holds the id that was
    // missing, so the single error path below can name it.
    missingId: {
      id = R.id.broadcast_cart;
      View broadcastCart = ViewBindings.findChildViewById(rootView, id);
      if (broadcastCart == null) {
        break missingId;
      }
      // The child binding is built as soon as its view is found, before the later lookups run.
      BroadcastMessageViewBinding binding_broadcastCart = BroadcastMessageViewBinding.bind(broadcastCart);

      id = R.id.cart_container;
      FrameLayout cartContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      VmpToolbarBinding binding_toolBar = VmpToolbarBinding.bind(toolBar);

      // Assumes that the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCartBinding((CoordinatorLayout) rootView, binding_broadcastCart,
          cartContainer, binding_toolBar);
    }
    // getResourceName gives the full package:type/entry form, for example a name ending in
    // id/cart_container when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
