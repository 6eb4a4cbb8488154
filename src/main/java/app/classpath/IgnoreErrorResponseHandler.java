/*
 * Shared one-argument callback that casts its argument to ErrorResponse and returns Unit.
 * ProductFavoriteLambda hands INSTANCE to CartManager.addToCart for errors.
 */
package app.classpath;

import no.syvavex.model.ErrorResponse;

public final class IgnoreErrorResponseHandler extends sc.k_2 implements rc.c_2 {
    public static final IgnoreErrorResponseHandler INSTANCE;

    static {
        INSTANCE = new IgnoreErrorResponseHandler();
    }

    public IgnoreErrorResponseHandler() {
        super(1);
    }

    @Override
    public final Object K(final Object o) {
        ic.f_2.m("it", (ErrorResponse) o);
        return kotlin.Unit.INSTANCE;
    }
}
