/*
 * A single shared no-argument action held in INSTANCE. invoke performs no work and just returns
 * Unit.
 */
package app.cart.ui2;

public final class NoOpCheckoutAction extends sc.k_2 implements rc.a_2 {
    public static final NoOpCheckoutAction INSTANCE = new NoOpCheckoutAction();

    public NoOpCheckoutAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
