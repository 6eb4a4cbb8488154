/*
 * Shared single-argument function that returns the int value of a Number argument. For example,
 * 7.9 gives 7; a non-Number argument throws ClassCastException.
 */
package app.camera2;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

public final class IdentityIntLambda extends LambdaBase implements OneArgFunction {
    public static final IdentityIntLambda INSTANCE = new IdentityIntLambda();

    public IdentityIntLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object valueParameters) {
        return ((Number) valueParameters).intValue();
    }
}
