/*
 * A no-argument callback that returns StateFactory's state for false each time it is invoked. The
 * singleton INSTANCE holds nothing of its own.
 */
package app.checkout;

import app.functions.ClickCallback;
import lambdas.LambdaBase;

import app.ui.layout.StateFactory;

public final class FalseResultSupplier extends LambdaBase implements ClickCallback {

    public static final FalseResultSupplier INSTANCE = new FalseResultSupplier();

    public FalseResultSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StateFactory.stateOf(
                Boolean.FALSE
        );
    }
}
