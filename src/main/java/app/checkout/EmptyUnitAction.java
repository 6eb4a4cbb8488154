/*
 * A no-argument callback that does nothing and returns Unit, shared through a single INSTANCE.
 */
package app.checkout;

import app.functions.ClickCallback;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class EmptyUnitAction extends LambdaBase implements ClickCallback {

    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    public EmptyUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
