/*
 * Gives callers typed access to the views of the cart layout. Both inflate overloads create a
 * fresh view and end in bind, and bind can also take a view inflated elsewhere. bind finds each
 * required child by id, wraps the error box child in its own binding, and throws an exception
 * naming the first id it cannot find. As a result, a constructed instance holds no null
 * references.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class LayoutCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cartContent;

  @NonNull
  public final ImageView cartEmptyButton;

  /**
   * Nested ErrorBoxBinding built from the child view, so callers reach that box's inner views
   * through it, not through a plain View.
   */
  @NonNull
  public final ErrorBoxBinding cartErrorBox;

  /**
   * Points at the root view itself, obtained by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout checkoutContainer;

  @NonNull
  public final TextView txtTitleYourCart;

  private LayoutCartBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cartContent,
      @NonNull ImageView cartEmptyButton, @NonNull ErrorBoxBinding cartErrorBox,
      @NonNull LinearLayout checkoutContainer, @NonNull TextView txtTitleYourCart) {
    this.rootView = rootView;
    this.cartContent = cartContent;
    this.cartEmptyButton = cartEmptyButton;
    this.cartErrorBox = cartErrorBox;
    this.checkoutContainer = checkoutContainer;
    this.txtTitleYourCart = txtTitleYourCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. When attachToParent is true, addView below does the attaching, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break leaves the labeled block it still names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.cart_content;
      LinearLayout cartContent = ViewBindings.findChildViewById(rootView, id);
      if (cartContent == null) {
        break missingId;
      }

      id = R.id.cart_empty_button;
      ImageView cartEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyButton == null) {
        break missingId;
      }

      id = R.id.cart_error_box;
      View cartErrorBox = ViewBindings.findChildViewById(rootView, id);
      if (cartErrorBox == null) {
        break missingId;
      }
      ErrorBoxBinding binding_cartErrorBox = ErrorBoxBinding.bind(cartErrorBox);

      LinearLayout checkoutContainer = (LinearLayout) rootView;

      id = R.id.txtTitleYourCart;
      TextView txtTitleYourCart = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleYourCart == null) {
        break missingId;
      }

      return new LayoutCartBinding((LinearLayout) rootView, cartContent, cartEmptyButton,
          binding_cartErrorBox, checkoutContainer, txtTitleYourCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
