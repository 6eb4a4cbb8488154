package app.cart.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.theme.AppTypography;
import no.syvavex.cart.CartActivity;
import app.ui.compose2.x1_2;

/**
 * Two-argument callback whose role is set by kind: 0 forwards a fragment swap to the cart
 * fragment's listener, and any other value renders the cart screen.
 */
public final class CartScreenContent extends sc.k_2 implements rc.e_2 {
    public final int kind;
    public final CartFragment fragment;

    public CartScreenContent(CartFragment fragment, int kind) {
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Fragment fragment = (Fragment) obj;
                boolean booleanValue = (Boolean) obj2;
                ic.f_2.m("fragment", fragment);
                // With no listener attached the swap is dropped. The listener is cast to
                // CartActivity, so any other CartController type throws ClassCastException.
                CartController cartController = this.fragment.listener;
                if (cartController != null) {
                    ((CartActivity) cartController).replaceCartFragment(fragment, booleanValue);
                }
                return unit;
            default:
                final k1.j_2 composer = (k1.j_2) obj;
                // Nothing changed: skip this group when the composer allows it.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    k1.y_2 composerImpl = (k1.y_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.Y();
                        return unit;
                    }
                }
                final CartFragment cartFragment = this.fragment;
                k1.y_2 composerImpl2 = (k1.y_2) composer;
                composerImpl2.e0(1729797275);
                ViewModelStoreOwner current = b5.a_2.a(composerImpl2);
                // Without a ViewModelStoreOwner the view model cannot be looked up, so rendering
                // stops with IllegalStateException.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners without a default factory fall back to a5.a_2.b as creation extras.
                a5.c_2 defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : a5.a_2.b;
                ViewModel create = x1_2.k(CartViewModel.class, current, defaultViewModelCreationExtras, composerImpl2);
                composerImpl2.v(false);
                final CartViewModel cartViewModel = (CartViewModel) create;
                // The body is a kind 1 CartScreenBody, which puts the loading overlay around the
                // cart content.
                AppTypography.AppThemeInverse(y.p_2.g(composerImpl2, -378213872, new CartScreenBody(cartViewModel, cartFragment, 1)), composerImpl2, 6);
                return unit;
        }
    }
}
