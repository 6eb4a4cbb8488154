/*
 * Stateless function returning the boxed integer 20 for any numeric input; the shared INSTANCE
 * serves all callers.
 */
package app.ui;

import lambdas.LambdaBase;

import app.functions.OneArgFunction;

public final class TwentyProvider extends LambdaBase implements OneArgFunction {
    public static final TwentyProvider INSTANCE = new TwentyProvider();

    public TwentyProvider() {
        super(1);
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke2(Object obj) {
        ((Number) obj).intValue();
        // The input is unboxed just above only so that a non-Number fails with ClassCastException;
        // its value never affects the result.
        return 20;
    }
}
