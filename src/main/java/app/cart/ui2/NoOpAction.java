/*
 * Shared no-argument action whose invoke does nothing and returns Unit.
 */
package app.cart.ui2;

public final class NoOpAction extends sc.k_2 implements rc.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
