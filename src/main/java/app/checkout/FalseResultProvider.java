/*
 * A no-argument callback that asks StateFactory for a state holding false on every call. The
 * shared INSTANCE itself keeps no state between calls.
 */
package app.checkout;

import app.functions.ClickCallback;
import lambdas.LambdaBase;

import app.ui.layout.StateFactory;

public final class FalseResultProvider extends LambdaBase implements ClickCallback {

    public static final FalseResultProvider INSTANCE = new FalseResultProvider();

    public FalseResultProvider() {
        super(0);
    }

    @Override // app.functions.ClickCallback
    public Object invoke() {
        return StateFactory.stateOf(
                Boolean.FALSE
        );
    }
}
