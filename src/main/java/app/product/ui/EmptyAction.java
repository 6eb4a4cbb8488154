/*
 * A shared no-argument action whose invoke returns Unit and does nothing else.
 */
package app.product.ui;

public final class EmptyAction extends sc.k_2 implements rc.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
