/*
 * Binds the checkout terminal layout: a RelativeLayout root with a WebView and an included
 * progress view that gets its own nested binding. Both inflate overloads inflate the layout and
 * pass its root to bind. bind requires both children and throws a NullPointerException that names
 * the first one missing.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentCheckoutTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView terminalWebview;

  /**
   * A nested binding built from the child found under webview_payment_progress, not the view
   * itself.
   */
  @NonNull
  public final LoadProgressViewBinding webviewPaymentProgress;

  private FragmentCheckoutTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView terminalWebview,
      @NonNull LoadProgressViewBinding webviewPaymentProgress) {
    this.rootView = rootView;
    this.terminalWebview = terminalWebview;
    this.webviewPaymentProgress = webviewPaymentProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root. When attachToParent is true, parent
    // must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_checkout_terminal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutTerminalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view for the
    // message below.
    missingId: {
      id = R.id.terminal_webview;
      WebView terminalWebview = ViewBindings.findChildViewById(rootView, id);
      if (terminalWebview == null) {
        break missingId;
      }

      id = R.id.webview_payment_progress;
      View webviewPaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewPaymentProgress == null) {
        break missingId;
      }
      // Only reached after the WebView was found, so a missing WebView is reported before the
      // progress view is bound.
      LoadProgressViewBinding binding_webviewPaymentProgress = LoadProgressViewBinding.bind(webviewPaymentProgress);

      // Casts the root to RelativeLayout; another root class throws ClassCastException.
      return new FragmentCheckoutTerminalBinding((RelativeLayout) rootView, terminalWebview,
          binding_webviewPaymentProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
