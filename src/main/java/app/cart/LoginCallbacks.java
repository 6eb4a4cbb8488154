package app.cart;

import androidx.navigation.NavHostController;

import no.syvavex.mobileCheckout.MobileCheckoutActivity;

/**
 * The onNavigateBack callbacks of the mobile checkout's destinations (ComposableRoute): kind 5 for
 * the card selection, kind 6 for the payment terminal. Both leave the current destination by
 * popping the activity's NavHost back stack.
 */
public final class LoginCallbacks extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MobileCheckoutActivity activity;
    public final int kind;

    public LoginCallbacks(MobileCheckoutActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final kotlin.Unit invoke() {
        NavHostController navController = this.activity.navController;
        if (navController == null) {
            ic.f_2.A("navController");
            throw null;
        }
        navController.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
