/*
 * Function1 that ignores its argument and always returns Unit, shared as a single instance.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCartModificationAction extends Lambda implements Function1 {

    /**
     * One shared instance, since the lambda holds no state.
     */
    public static final NoOpCartModificationAction INSTANCE;

    static {
        INSTANCE = new NoOpCartModificationAction();
    }

    public NoOpCartModificationAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return Unit.INSTANCE;
    }
}
