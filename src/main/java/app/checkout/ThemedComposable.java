/*
 * Reruns one of two composable calls with a stored CheckoutViewModel and ClickCallback. E casts
 * its first argument to a Composer, unwraps the second as an int and delegates to render. In
 * render, mode 0 calls OrderUiKt.showPaymentOptions and any other mode calls
 * CheckoutContentKt.checkoutContent.
 */
package app.checkout;

import app.cart.CheckoutViewModel;
import app.functions.ClickCallback;

import app.order.ui.OrderUiKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.CheckoutContentKt;

public final class ThemedComposable extends sc.k_2 implements rc.e_2 {
    public final int mode;
    public final CheckoutViewModel theme;
    public final ClickCallback content;
    public final int flags;

    public ThemedComposable(CheckoutViewModel theme, ClickCallback content, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.theme = theme;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object E(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Number) arg2).intValue();
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // Every mode reaches render with the same arguments; the choice between the two calls is
        // made inside render.
        switch (this.mode) {
            case 0:
                render(composer, changed);
                return result;
        }
        render(composer, changed);
        return result;
    }

    public final void render(Composer composer, int flags) {
        switch (this.mode) {
            case 0:
                // updateChangedFlags always gets the stored field with bit 1 forced on, for
                // example 6 becomes 7. The flags parameter of render is not read.
                OrderUiKt.showPaymentOptions(this.theme, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
            default:
                CheckoutContentKt.checkoutContent(this.theme, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                break;
        }
    }
}
