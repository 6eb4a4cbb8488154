/*
 * Takes one argument, unboxes it as a Number to an int that is then ignored, and returns Unit; a
 * single shared Instance is exposed for reuse.
 */
package app.ui.compose;

import app.functions.OneArgFunction;
import kotlin.Unit;
import lambdas.LambdaBase;

public final class IntNoOpAction extends LambdaBase implements OneArgFunction {
    public static final IntNoOpAction Instance = new IntNoOpAction();

    public IntNoOpAction() {
        super(1);
    }

    @Override
    public final Object invoke2(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
