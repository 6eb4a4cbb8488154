/*
 * Shared function that adds 160 to the int value of a Number argument. For example, 40 gives 200
 * and 2.9 gives 162.
 */
package app.camera2;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

public final class OffsetLambda extends LambdaBase implements OneArgFunction {
    public static final OffsetLambda INSTANCE = new OffsetLambda();

    public OffsetLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object event) {
        return ((Number) event).intValue() + 160;
    }
}
