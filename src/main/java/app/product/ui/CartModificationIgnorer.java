/*
 * A shared one-argument callback that casts its argument to CartModification and returns Unit. A
 * non-null argument of any other type throws ClassCastException, and a CartModification has no
 * effect.
 */
package app.product.ui;

import no.syvavex.model.data.order.CartModification;

public final class CartModificationIgnorer extends sc.k_2 implements rc.c_2 {
    public static final CartModificationIgnorer INSTANCE = new CartModificationIgnorer();

    public CartModificationIgnorer() {
        super(1);
    }

    @Override
    public final Object K(Object obj) {
        CartModification cartModification = (CartModification) obj;
        return kotlin.Unit.INSTANCE;
    }
}
