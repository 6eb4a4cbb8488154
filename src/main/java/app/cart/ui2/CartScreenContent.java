/*
 * Builds the cart screen for a fragment and handles the fragment swaps that the screen requests.
 * The default kind resolves a CartViewModel from the ViewModelStoreOwner in
 * LocalViewModelStoreOwner, then renders a CartScreenBody kind 1 inside SyvavexThemeInverse. Kind
 * 0 is the (Fragment, Boolean) callback that CartScreenBody hands to CartScreen. It forwards both
 * values to the fragment's listener, cast to CartActivity.
 */
package app.cart.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.theme.AppTypography;
import no.syvavex.cart.CartActivity;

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
                // A null listener drops the request without any effect. A listener that is not a
                // CartActivity makes the cast throw ClassCastException.
                CartController cartController = this.fragment.listener;
                if (cartController != null) {
                    ((CartActivity) cartController).replaceCartFragment(fragment, booleanValue);
                }
                return unit;
            default:
                final Composer composer = (Composer) obj;
                // Nothing changed: skip this group when the composer allows it.
                if ((((Number) obj2).intValue() & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                final CartFragment cartFragment = this.fragment;
                composer.startReplaceableGroup(1729797275);
                // Composition with no owner provided stops here with IllegalStateException rather
                // than creating a view model outside any store.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners without a default factory fall back to empty creation extras.
                CreationExtras defaultViewModelCreationExtras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // The view model is looked up by class in the owner's store with no key. Later
                // runs under the same owner therefore get the same CartViewModel instead of a new
                // one.
                ViewModel create = ViewModelKt.viewModel(CartViewModel.class, current, null, null, defaultViewModelCreationExtras, composer, 0, 0);
                composer.endReplaceableGroup();
                final CartViewModel cartViewModel = (CartViewModel) create;
                // CartScreenBody kind 1 draws the loading overlay, and inside it the cart content,
                // with this view model and fragment.
                AppTypography.SyvavexThemeInverse(ComposableLambdaKt.composableLambda(composer, -378213872, true, new CartScreenBody(cartViewModel, cartFragment, 1)), composer, 6);
                return unit;
        }
    }
}
