/*
 * A shared no-argument action that returns Unit from invoke and has no other effect.
 */
package app.product.ui;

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
