/*
 * Shared no-argument action, reachable through INSTANCE, whose invoke has no effect and returns
 * Unit.
 */
package app.cart.ui2;

public final class NoOpCartAction extends sc.k_2 implements rc.a_2 {
    public static final NoOpCartAction INSTANCE = new NoOpCartAction();

    public NoOpCartAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
