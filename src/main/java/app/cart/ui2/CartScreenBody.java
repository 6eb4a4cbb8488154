/*
 * Renders the cart screen in two layers, chosen by kind. Kind 1 reads the loading flag from the
 * view model's cart state and gives showLoadingOverlay a composable lambda that is a new kind 0
 * instance with the same view model and fragment. Kind 0 reads the current Cart and remembers four
 * handlers built from the view model. It passes them, with a CartScreenContent kind 0 callback, to
 * ViewHelpersKt.CartScreen. Both layers hold the same final view model and fragment.
 */
package app.cart.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose2.ComposeScreensKt;
import app.ui.compose2.ViewHelpersKt;
import app.ui.layout.MultiLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import no.syvavex.model.data.order.Cart;

public final class CartScreenBody extends sc.k_2 implements rc.e_2 {
    /**
     * 0 renders the cart itself, and any other value renders the loading overlay around a kind 0
     * body.
     */
    public final int kind;
    public final CartViewModel viewModel;
    public final CartFragment fragment;

    public CartScreenBody(CartViewModel cartViewModel, CartFragment cartFragment, int i) {
        super(2);
        this.kind = i;
        this.viewModel = cartViewModel;
        this.fragment = cartFragment;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches make the same call, and renderCartContent switches on kind again to pick
        // the layer.
        switch (this.kind) {
            case 0:
                renderCartContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderCartContent((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    /**
     * i is the change-flags value passed through E, and only i & 11 is read, for the skip test.
     */
    public final void renderCartContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // Same skip check as the other kind. A group is skipped only when both the flag
                // test and getSkipping() pass.
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The cart is read again on every run that is not skipped, so CartScreen gets the
                // value the state holds at that moment.
                Cart cart = (Cart) this.viewModel.getCartState().cart.getValue();
                final CartViewModel cartViewModel = this.viewModel;
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(cartViewModel);
                Object rememberedValue = composer.rememberedValue();
                // A new handler replaces the remembered value only when changed() reports the view model
                // changed or that value is the empty marker. The three blocks below follow the
                // same rule.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new CartActionHandler(cartViewModel, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceableGroup();
                // Each cast relies on the remembered value being what its own block stored.
                // rememberedValue() reads slots in call order, so the four groups must keep their
                // order from run to run.
                Function1 oneArgFunction = (Function1) rememberedValue;
                final CartViewModel cartViewModel2 = this.viewModel;
                composer.startReplaceableGroup(1157296644);
                boolean changed2 = composer.changed(cartViewModel2);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new MultiLambda(10, cartViewModel2);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.endReplaceableGroup();
                Function2 twoArgFunction = (Function2) rememberedValue2;
                final CartViewModel cartViewModel3 = this.viewModel;
                composer.startReplaceableGroup(1157296644);
                boolean changed3 = composer.changed(cartViewModel3);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ViewModelAction(cartViewModel3, 0);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.endReplaceableGroup();
                // Two ViewModelAction handlers are built, with second arguments 0 and 1. The first
                // becomes the clickCallback argument of CartScreen and the second the Function0
                // that follows it.
                Function0 clickCallback = (Function0) rememberedValue3;
                final CartViewModel cartViewModel4 = this.viewModel;
                composer.startReplaceableGroup(1157296644);
                boolean changed4 = composer.changed(cartViewModel4);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new ViewModelAction(cartViewModel4, 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.endReplaceableGroup();
                // The fragment callback is not remembered, so a new CartScreenContent kind 0 is
                // created on every run. It forwards each (Fragment, Boolean) pair to the
                // fragment's listener.
                ViewHelpersKt.CartScreen(cart, oneArgFunction, twoArgFunction, clickCallback, (Function0) rememberedValue4, (Function2) new CartScreenContent(this.fragment, 0), true, true, composer, 14155784, 0);
                return;
            default:
                // Example: i = 2 or i = 6 gives 2 & 11 = 2, so the group may be skipped. i = 3
                // gives 3, so the overlay is always composed.
                if ((i & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // The inner kind 0 body gets the same view model and fragment, so the overlay and
                // the cart content read one CartState. The loading value must be a Boolean or the
                // cast throws.
                ComposeScreensKt.showLoadingOverlay((Boolean) this.viewModel.getCartState().loading.getValue(), ComposableLambdaKt.composableLambda(composer, 805328210, true, new CartScreenBody(this.viewModel, this.fragment, 0)), composer, 48);
                return;
        }
    }
}
