/*
 * Single-instance Function1 that ignores its argument and returns Unit, for callers that need a
 * callback doing nothing.
 */
package app.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpErrorResponseAction extends Lambda implements Function1 {

    public static final NoOpErrorResponseAction INSTANCE;

    static {
        INSTANCE = new NoOpErrorResponseAction();
    }

    public NoOpErrorResponseAction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return Unit.INSTANCE;
    }
}
