/*
 * Stateless function that halves an integer with Java's truncating division, so 7 gives 3 and -7
 * gives -3; the shared INSTANCE serves all callers.
 */
package app.ui;

import lambdas.LambdaBase;

import app.functions.OneArgFunction;

public final class HalfProvider extends LambdaBase implements OneArgFunction {
    public static final HalfProvider INSTANCE = new HalfProvider();

    public HalfProvider() {
        super(1);
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke2(Object obj) {
        return Integer.valueOf(((Number) obj).intValue() / 2);
    }
}
