package app.cart.ui2;

import app.ui.compose2.ComposeScreensKt;
import app.ui.compose2.ViewHelpersKt;
import app.ui.layout.MultiLambda;
import no.syvavex.model.data.order.Cart;

/**
 * Kind 1 wraps the cart in a loading overlay whose content is a kind 0 instance. Kind 0 draws the
 * cart itself with four view-model handlers.
 */
public final class CartScreenBody extends sc.k_2 implements rc.e_2 {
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
        switch (this.kind) {
            case 0:
                renderCartContent((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderCartContent((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderCartContent(k1.j_2 composer, int i) {
        switch (this.kind) {
            case 0:
                // Same skip check as the other kind. A group is skipped only when both the flag
                // test and D() pass.
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl = (k1.y_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.Y();
                        return;
                    }
                }
                // The cart value is read on each run of this body. The handlers below are not
                // rebuilt just because the cart changed.
                Cart cart = (Cart) this.viewModel.getCartState().cart.getValue();
                final CartViewModel cartViewModel = this.viewModel;
                k1.y_2 composerImpl2 = (k1.y_2) composer;
                composerImpl2.e0(1157296644);
                boolean changed = composerImpl2.h(cartViewModel);
                Object rememberedValue = composerImpl2.G();
                // A new handler replaces the value from G() only when h() reports the view model
                // changed or that value is the b9.e_2.x0 marker. The three blocks below follow the
                // same rule.
                if (changed || rememberedValue == b9.e_2.x0) {
                    rememberedValue = new CartActionHandler(cartViewModel, 0);
                    composerImpl2.q0(rememberedValue);
                }
                composerImpl2.v(false);
                rc.c_2 oneArgFunction = (rc.c_2) rememberedValue;
                final CartViewModel cartViewModel2 = this.viewModel;
                composerImpl2.e0(1157296644);
                boolean changed2 = composerImpl2.h(cartViewModel2);
                Object rememberedValue2 = composerImpl2.G();
                if (changed2 || rememberedValue2 == b9.e_2.x0) {
                    rememberedValue2 = new MultiLambda(10, cartViewModel2);
                    composerImpl2.q0(rememberedValue2);
                }
                composerImpl2.v(false);
                rc.e_2 twoArgFunction = (rc.e_2) rememberedValue2;
                final CartViewModel cartViewModel3 = this.viewModel;
                composerImpl2.e0(1157296644);
                boolean changed3 = composerImpl2.h(cartViewModel3);
                Object rememberedValue3 = composerImpl2.G();
                if (changed3 || rememberedValue3 == b9.e_2.x0) {
                    rememberedValue3 = new ViewModelAction(cartViewModel3, 0);
                    composerImpl2.q0(rememberedValue3);
                }
                composerImpl2.v(false);
                rc.a_2 clickCallback = (rc.a_2) rememberedValue3;
                final CartViewModel cartViewModel4 = this.viewModel;
                composerImpl2.e0(1157296644);
                boolean changed4 = composerImpl2.h(cartViewModel4);
                Object rememberedValue4 = composerImpl2.G();
                if (changed4 || rememberedValue4 == b9.e_2.x0) {
                    rememberedValue4 = new ViewModelAction(cartViewModel4, 1);
                    composerImpl2.q0(rememberedValue4);
                }
                composerImpl2.v(false);
                // The fragment-swap callback is a new CartScreenContent on every run, unlike the
                // four handlers above.
                ViewHelpersKt.CartContent(cart, oneArgFunction, twoArgFunction, clickCallback, (rc.a_2) rememberedValue4, new CartScreenContent(this.fragment, 0), true, true, composerImpl2, 14155784, 0);
                return;
            default:
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl3 = (k1.y_2) composer;
                    if (composerImpl3.D()) {
                        composerImpl3.Y();
                        return;
                    }
                }
                // The overlay content is a kind 0 CartScreenBody with this view model and
                // fragment. The loading flag and the cart both come from the same CartState.
                ComposeScreensKt.showLoadingOverlay((Boolean) this.viewModel.getCartState().loading.getValue(), y.p_2.g(composer, 805328210, new CartScreenBody(this.viewModel, this.fragment, 0)), composer, 48);
                return;
        }
    }
}
