/*
 * Shared one-argument callback that casts its argument to CartModification and returns Unit.
 * ProductFavoriteLambda passes INSTANCE to CartManager.addToCart as the cart-modification
 * callback.
 */
package app.classpath;

import no.syvavex.model.data.order.CartModification;

public final class IgnoreCartModificationHandler extends sc.k_2 implements rc.c_2 {
    public static final IgnoreCartModificationHandler INSTANCE;

    static {
        INSTANCE = new IgnoreCartModificationHandler();
    }

    public IgnoreCartModificationHandler() {
        super(1);
    }

    @Override
    public final Object K(final Object o) {
        ic.f_2.m("it", (CartModification) o);
        return kotlin.Unit.INSTANCE;
    }
}
