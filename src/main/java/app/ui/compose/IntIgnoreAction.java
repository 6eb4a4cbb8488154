/*
 * Accepts one value, casts it to Number and takes its int, then discards it and returns Unit, so
 * any non-number argument throws. The shared Instance serves every use.
 */
package app.ui.compose;

import app.functions.OneArgFunction;
import kotlin.Unit;
import lambdas.LambdaBase;

public final class IntIgnoreAction extends LambdaBase implements OneArgFunction {
    public static final IntIgnoreAction Instance = new IntIgnoreAction();

    public IntIgnoreAction() {
        super(1);
    }

    @Override
    public final Object invoke2(Object value) {
        ((Number) value).intValue();
        return Unit.INSTANCE;
    }
}
