/*
 * Binds the cart layout, whose RelativeLayout root holds a scroll view, a coordinator layout and
 * three included views, each of which gets its own nested binding. Both inflate overloads end in
 * bind. bind looks up the five children in field order and wraps each included one as soon as it
 * is found. Either every child is found and a binding is returned, or the first missing one is
 * reported by resource name in a NullPointerException.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds nested bindings, not views, for the three included children: this field, cartProgress
   * and cartSummary.
   */
  @NonNull
  public final EmptyStateBinding cartEmptyView;

  @NonNull
  public final ScrollView cartHasItems;

  @NonNull
  public final LoadProgressViewBinding cartProgress;

  @NonNull
  public final CartSummaryBinding cartSummary;

  @NonNull
  public final CoordinatorLayout coordinatorCart;

  private FragmentCartBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyStateBinding cartEmptyView, @NonNull ScrollView cartHasItems,
      @NonNull LoadProgressViewBinding cartProgress, @NonNull CartSummaryBinding cartSummary,
      @NonNull CoordinatorLayout coordinatorCart) {
    this.rootView = rootView;
    this.cartEmptyView = cartEmptyView;
    this.cartHasItems = cartHasItems;
    this.cartProgress = cartProgress;
    this.cartSummary = cartSummary;
    this.coordinatorCart = coordinatorCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root even when parent is given.
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups and nested binds alternate in field order, and each step sets id first. A break
    // therefore leaves id naming the missing view, and any exception from an earlier nested bind
    // happens before later views are checked.
    missingId: {
      id = R.id.cart_empty_view;
      View cartEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyView == null) {
        break missingId;
      }
      EmptyStateBinding binding_cartEmptyView = EmptyStateBinding.bind(cartEmptyView);

      id = R.id.cart_has_items;
      ScrollView cartHasItems = ViewBindings.findChildViewById(rootView, id);
      if (cartHasItems == null) {
        break missingId;
      }

      id = R.id.cart_progress;
      View cartProgress = ViewBindings.findChildViewById(rootView, id);
      if (cartProgress == null) {
        break missingId;
      }
      // Like the other included children, this one is wrapped only after the null check, so a
      // nested bind never receives null.
      LoadProgressViewBinding binding_cartProgress = LoadProgressViewBinding.bind(cartProgress);

      id = R.id.cart_summary;
      View cartSummary = ViewBindings.findChildViewById(rootView, id);
      if (cartSummary == null) {
        break missingId;
      }
      CartSummaryBinding binding_cartSummary = CartSummaryBinding.bind(cartSummary);

      id = R.id.coordinator_cart;
      CoordinatorLayout coordinatorCart = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorCart == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another class fails with ClassCastException.
      return new FragmentCartBinding((RelativeLayout) rootView, binding_cartEmptyView, cartHasItems,
          binding_cartProgress, binding_cartSummary, coordinatorCart);
    }
    // Resolves the id to a resource name so the error states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
