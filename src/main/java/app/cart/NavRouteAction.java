/*
 * A one-argument callable bound to MobileCheckoutActivity, with its job selected by switchId.
 * Kinds 0, 3, 4 and 5 take a Route and navigate the activity's NavHostController to its label.
 * Kinds 1 and 2 take a Boolean login choice. Any other kind takes a NavGraphBuilder and registers
 * seven checkout destinations, each backed by a ComposableRoute whose index matches its position
 * in the route switch.
 */
package app.cart;

import android.content.Intent;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import no.syvavex.login.LoginActivity;
import no.syvavex.mobileCheckout.MobileCheckoutActivity;

import app.ui.compose2.NavHelpersKt;

public final class NavRouteAction extends sc.k_2 implements rc.c_2 {
    public final MobileCheckoutActivity activity;
    public final int switchId;

    public NavRouteAction(MobileCheckoutActivity mobileCheckoutActivity, int i) {
        super(1);
        this.switchId = i;
        this.activity = mobileCheckoutActivity;
    }

    @Override
    public final Object K(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The type of the argument depends on switchId; an argument of the wrong kind throws
        // ClassCastException at its cast.
        switch (this.switchId) {
            case 0:
                navigateTo((Route) obj);
                break;
            case 1:
                onLoginRequested(((Boolean) obj).booleanValue());
                break;
            case 2:
                onLoginRequested(((Boolean) obj).booleanValue());
                break;
            case 3:
                navigateTo((Route) obj);
                break;
            case 4:
                navigateTo((Route) obj);
                break;
            case 5:
                navigateTo((Route) obj);
                break;
            default:
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
                ic.f_2.m("$this$NavHost", navGraphBuilder);
                // The route strings match Route labels, so navigateTo reaches these destinations.
                // Each y.p_2.h call wraps a ComposableRoute whose index is the case that route's
                // render switch uses.
                NavHelpersKt.composable(navGraphBuilder, "start", y.p_2.h(new ComposableRoute(this.activity, 0), true, -1805903855));
                NavHelpersKt.composable(navGraphBuilder, "scanner", y.p_2.h(new ComposableRoute(this.activity, 1), true, -743945734));
                NavHelpersKt.composable(navGraphBuilder, "cart", y.p_2.h(new ComposableRoute(this.activity, 2), true, -1663723687));
                NavHelpersKt.composable(navGraphBuilder, "payment", y.p_2.h(new ComposableRoute(this.activity, 3), true, 1711465656));
                NavHelpersKt.composable(navGraphBuilder, "select_card", y.p_2.h(new ComposableRoute(this.activity, 4), true, 791687703));
                NavHelpersKt.composable(navGraphBuilder, "terminal", y.p_2.h(new ComposableRoute(this.activity, 5), true, -128090250));
                NavHelpersKt.composable(navGraphBuilder, "receipt", y.p_2.h(new ComposableRoute(this.activity, 6), true, -1047868203));
                break;
        }
        return unit;
    }

    /**
     * All cases behave the same way: they pass the route to ic.f_2.m, read navController from the
     * activity, and navigate to route.label. For example, Route.SELECTCARD navigates to
     * "select_card".
     */
    public final void navigateTo(Route route) {
        switch (this.switchId) {
            case 0:
                ic.f_2.m("it", route);
                NavHostController navHostController = this.activity.navController;
                // navController must be set on the activity before any Route callback runs; when
                // it is null, ic.f_2.A is called and then throw null raises a
                // NullPointerException.
                if (navHostController == null) {
                    ic.f_2.A("navController");
                    throw null;
                }
                navHostController.navigate(route.label);
                break;
            case 3:
                ic.f_2.m("it", route);
                NavHostController navHostController2 = this.activity.navController;
                if (navHostController2 == null) {
                    ic.f_2.A("navController");
                    throw null;
                }
                navHostController2.navigate(route.label);
                break;
            case 4:
                ic.f_2.m("it", route);
                NavHostController navHostController3 = this.activity.navController;
                if (navHostController3 == null) {
                    ic.f_2.A("navController");
                    throw null;
                }
                navHostController3.navigate(route.label);
                break;
            default:
                ic.f_2.m("it", route);
                NavHostController navHostController4 = this.activity.navController;
                if (navHostController4 == null) {
                    ic.f_2.A("navController");
                    throw null;
                }
                navHostController4.navigate(route.label);
                break;
        }
    }

    /**
     * Kind 1 sets the activity's loginRequested state to TRUE when z is true, and calls startLogin
     * when z is false. Kind 2, and any other kind, starts LoginActivity for a result, using
     * requestCodeLogin when z is true and requestCodeDismiss when it is false.
     */
    public final void onLoginRequested(boolean z) {
        switch (this.switchId) {
            case 1:
                if (z) {
                    this.activity.loginRequested.setValue(Boolean.TRUE);
                    break;
                } else {
                    int i = MobileCheckoutActivity.REQUEST_STATE;
                    this.activity.startLogin();
                    break;
                }
            default:
                this.activity.startActivityForResult(new Intent(this.activity, (Class<?>) LoginActivity.class), z ? this.activity.requestCodeLogin : this.activity.requestCodeDismiss);
                break;
        }
    }
}
