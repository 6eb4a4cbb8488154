/*
 * A shared no-argument callback that does nothing and returns Unit, for places that require a
 * ClickCallback but need no action.
 */
package util;

import app.functions.ClickCallback;

import kotlin.Unit;

import lambdas.LambdaBase;

public final class UnitSupplier extends LambdaBase implements ClickCallback {
    public static final UnitSupplier instance = new UnitSupplier();

    public UnitSupplier() {
        // Arity 0, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
