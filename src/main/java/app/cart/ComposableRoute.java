/*
 * A four-argument callable that serves as the body of one navigation destination, with the
 * destination chosen by switchId from 0 to 6. l0 casts its arguments to the animated scope, the
 * back stack entry and the composer, unboxes the int flags, and hands off to render. render passes
 * the scope and entry to ic.f_2.m and then shows one screen. Each screen is fed the activity's
 * CheckoutViewModel, and some also get NavRouteAction or LoginCallbacks instances bound to the
 * same activity.
 */
package app.cart;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import no.syvavex.mobileCheckout.MobileCheckoutActivity;
import no.syvavex.model.OrderPaymentStatus;

import app.order.ui.OrderUiKt;
import app.ui.compose2.ComposeScreensKt2;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ReceiptSupportKt;
import app.ui.compose2.ScreenComposablesKt;
import app.ui.compose2.StickerComposables;
import app.ui.compose2.ViewHelpersKt;

public final class ComposableRoute extends sc.k_2 implements rc.g_2 {
    public final MobileCheckoutActivity activity;
    /**
     * The graph builder in NavRouteAction pairs these values with routes: 0 start, 1 scanner, 2
     * cart, 3 payment, 4 select_card, 5 terminal, 6 receipt.
     */
    public final int switchId;

    public ComposableRoute(MobileCheckoutActivity mobileCheckoutActivity, int i) {
        super(4);
        this.switchId = i;
        this.activity = mobileCheckoutActivity;
    }

    @Override
    public final Object l0(Object obj, Object obj2, Object obj3, Object obj4) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every case performs the same casts and calls render; the screen itself is picked inside
        // render by the same switchId.
        switch (this.switchId) {
            case 0: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                render(animatedScope, navBackStackEntry, composer);
                break;
            }
            case 1: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                render(animatedScope, navBackStackEntry, composer);
                break;
            }
            case 2: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                render(animatedScope, navBackStackEntry, composer);
                break;
            }
            case 3: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                render(animatedScope, navBackStackEntry, composer);
                break;
            }
            case 4: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                render(animatedScope, navBackStackEntry, composer);
                break;
            }
            case 5: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                render(animatedScope, navBackStackEntry, composer);
                break;
            }
            default: {
                AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                render(animatedScope, navBackStackEntry, composer);
                break;
            }
        }
        return unit;
    }

    /**
     * Each case fetches the view model from the activity at render time instead of keeping its own
     * reference.
     */
    public final void render(AnimatedContentScope animatedScope, NavBackStackEntry navBackStackEntry, Composer composer) {
        switch (this.switchId) {
            case 0:
                ic.f_2.m("$this$composable", animatedScope);
                ic.f_2.m("it", navBackStackEntry);
                int i = MobileCheckoutActivity.REQUEST_STATE;
                CheckoutViewModel viewModel = this.activity.getViewModel();
                // The start screen gets three NavRouteAction callbacks. Kind 0 navigates to a
                // Route's label, and kinds 1 and 2 respond to a Boolean login choice.
                Coroutines.StartScreen(new NavRouteAction(this.activity, 0), new NavRouteAction(this.activity, 1), viewModel, new NavRouteAction(this.activity, 2), composer, 512);
                break;
            case 1:
                ic.f_2.m("$this$composable", animatedScope);
                ic.f_2.m("it", navBackStackEntry);
                int i2 = MobileCheckoutActivity.REQUEST_STATE;
                CheckoutViewModel viewModel2 = this.activity.getViewModel();
                // The scanner route shows OrderScreen and navigates through NavRouteAction kind 3,
                // which, like kind 0, navigates to a Route's label.
                ComposeScreensKt2.OrderScreen(new NavRouteAction(this.activity, 3), null, viewModel2, composer, 512, 2);
                break;
            case 2:
                ic.f_2.m("$this$composable", animatedScope);
                ic.f_2.m("it", navBackStackEntry);
                int i3 = MobileCheckoutActivity.REQUEST_STATE;
                // The cart route gets only the view model and no navigation callback.
                StickerComposables.showViewModelContent(this.activity.getViewModel(), composer, 8, 0);
                break;
            case 3:
                ic.f_2.m("$this$composable", animatedScope);
                ic.f_2.m("it", navBackStackEntry);
                int i4 = MobileCheckoutActivity.REQUEST_STATE;
                // The payment route moves on through NavRouteAction kind 4, which navigates to the
                // label of the Route it receives.
                OrderUiKt.showOrderScreen(this.activity.getViewModel(), new NavRouteAction(this.activity, 4), composer, 8, 0);
                break;
            case 4:
                ic.f_2.m("$this$composable", animatedScope);
                ic.f_2.m("it", navBackStackEntry);
                int i5 = MobileCheckoutActivity.REQUEST_STATE;
                // The select_card route pairs the view model with LoginCallbacks kind 5.
                ScreenComposablesKt.ViewModelScreen(this.activity.getViewModel(), new LoginCallbacks(this.activity, 5), composer, 8);
                break;
            case 5:
                ic.f_2.m("$this$composable", animatedScope);
                ic.f_2.m("it", navBackStackEntry);
                int i6 = MobileCheckoutActivity.REQUEST_STATE;
                // The terminal route casts NavRouteAction kind 5 to Function1, so the screen calls
                // it with a Route and navigation goes to that Route's label. LoginCallbacks kind 6
                // is passed alongside it.
                ViewHelpersKt.ViewModelScreen(this.activity.getViewModel(), (kotlin.jvm.functions.Function1) new NavRouteAction(this.activity, 5), new LoginCallbacks(this.activity, 6), composer, 8);
                break;
            default:
                ic.f_2.m("$this$composable", animatedScope);
                ic.f_2.m("it", navBackStackEntry);
                int i7 = MobileCheckoutActivity.REQUEST_STATE;
                // Reads cardId through z.f_2.k with the composer and casts the value to
                // OrderPaymentStatus. While cardId is null, as it is at start and after
                // clearErrors, thankYouWithQrCode receives a null order code.
                OrderPaymentStatus orderPaymentStatus = (OrderPaymentStatus) z.f_2.k(this.activity.getViewModel().cardId, composer).getValue();
                ReceiptSupportKt.thankYouWithQrCode(0, composer, orderPaymentStatus != null ? orderPaymentStatus.getOrderCode() : null);
                break;
        }
    }
}
