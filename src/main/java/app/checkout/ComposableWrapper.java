/*
 * Holds the arguments of one OrderUiKt.showPaymentOption call so it can be run again: E casts its
 * first argument to k1.j_2, ignores the int value of the second, and reruns showPaymentOption with
 * the stored label, enabled state, both callbacks, modifier and flags.
 */
package app.checkout;

import app.order.ui.OrderUiKt;

import app.ui.product.sa_2;

public final class ComposableWrapper extends sc.k_2 implements rc.e_2 {
    public final String label;
    public final boolean enabled;
    public final rc.a_2 onClick;
    public final ec.g_2 modifier;
    public final rc.a_2 onDismiss;
    public final int flags;

    public ComposableWrapper(String label, boolean enabled, rc.a_2 onClick, ec.g_2 modifier, rc.a_2 onDismiss, int flags) {
        super(2);
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object E(Object arg1, Object arg2) {
        k1.j_2 composer = (k1.j_2) arg1;
        ((Number) arg2).intValue();
        // The stored flags are ORed with 1 before they reach sa_2.t, so the low bit is always set
        // in that argument; for example, flags 6 becomes 7.
        OrderUiKt.showPaymentOption(this.label, this.enabled, this.onClick, this.modifier, this.onDismiss, composer, sa_2.t(this.flags | 1));
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        return result;
    }
}
