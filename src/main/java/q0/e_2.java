package q0;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.NavHostKt;

import app.cart.NavRouteAction;

import kotlin.Unit;

import no.syvavex.mobileCheckout.MobileCheckoutActivity;

/**
 * The body of the mobile checkout's scaffold (CheckoutScreenContent, kind 6): the NavHost of the
 * activity's navController inside the scaffold's padding, starting at "start", with the
 * destinations NavRouteAction registers for any id outside 0 to 5 (here 6).
 */
public final class e_2 extends sc.k_2 implements rc.f_2 {
    public final int kind;
    public final MobileCheckoutActivity activity;

    public e_2(int kind, MobileCheckoutActivity activity) {
        super(3);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final Object C(Object padding, Object composer, Object changed) {
        // The defaults mask 1016 leaves the content alignment, the graph's route and the five
        // transitions at NavHost's defaults.
        NavHostKt.NavHost(this.activity.navController, "start", PaddingKt.padding(Modifier.Companion, (PaddingValues) padding), null,
                null, null, null, null, null, null, (kotlin.jvm.functions.Function1) new NavRouteAction(this.activity, this.kind), (Composer) composer, 0, 0, 1016);
        return Unit.INSTANCE;
    }
}
