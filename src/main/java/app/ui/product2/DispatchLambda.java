package app.ui.product2;

import no.syvavex.model.WishList;

/**
 * mode selects the behaviour of K. Modes 0 and 1 were library lambdas (lazy layout key lookup,
 * magnifier position) that R8 had merged into this class; the libraries carry their own, so every
 * mode takes the default branch.
 */
public final class DispatchLambda extends sc.k_2 implements rc.c_2 {
    public final int mode;
    public final rc.a_2 callback;

    public DispatchLambda(rc.a_2 callback, int mode) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object K(Object arg) {
        switch (this.mode) {
            default:
                // The callback's return value is discarded, and Unit is always returned.
                ic.f_2.m("it", (WishList) arg);
                this.callback.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
