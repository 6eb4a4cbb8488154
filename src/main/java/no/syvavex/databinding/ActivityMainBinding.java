/*
 * Binds the main activity's layout. inflate creates the view tree, and bind resolves six required
 * children by id, wrapping the cart shortcut and the toolbar in their own bindings. The
 * constructor is private, so bind is the only way to get an instance. It either fills every field
 * or throws a NullPointerException that names the first missing id, and getRoot returns the
 * LinearLayout that bind was given.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import no.syvavex.R;

/**
 * Holds the views of R.layout.activity_main: the toolbar, the tab content, the cart shortcut and
 * the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * A nested binding rather than a plain view, built by CartShortcutBinding.bind from the view
   * whose id is cart_shortcut.
   */
  @NonNull
  public final CartShortcutBinding cartShortcut;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final VmpToolbarBinding toolBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CartShortcutBinding cartShortcut,
      @NonNull CoordinatorLayout coordinatorMain, @NonNull FrameLayout mainContent,
      @NonNull VmpToolbarBinding toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomNavigation = bottomNavigation;
    this.cartShortcut = cartShortcut;
    this.coordinatorMain = coordinatorMain;
    this.mainContent = mainContent;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand below only when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id gets reported, with app_bar checked first and
    // tool_bar last. For example, when cart_shortcut and main_content are both missing, the error
    // names cart_shortcut.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cart_shortcut;
      View cartShortcut = ViewBindings.findChildViewById(rootView, id);
      if (cartShortcut == null) {
        break missingId;
      }
      // The shortcut binding is created before the remaining lookups, so it is built even when a
      // later view turns out to be missing and bind then throws.
      CartShortcutBinding binding_cartShortcut = CartShortcutBinding.bind(cartShortcut);

      id = R.id.coordinator_main;
      // The coordinator is found as a descendant of the root by id and is not itself the root.
      CoordinatorLayout coordinatorMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorMain == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is found by the same tool_bar id name that the cart activity's binding uses,
      // but here the id comes from no.syvavex.R.
      VmpToolbarBinding binding_toolBar = VmpToolbarBinding.bind(toolBar);

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here.
      return new ActivityMainBinding((LinearLayout) rootView, appBar, bottomNavigation,
          binding_cartShortcut, coordinatorMain, mainContent, binding_toolBar);
    }
    // The id left from the failed lookup is turned into its full resource name for the message,
    // for example one ending in id/bottom_navigation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
