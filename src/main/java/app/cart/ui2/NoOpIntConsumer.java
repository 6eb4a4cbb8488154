/*
 * Shared callback that takes a Number, unboxes it and ignores it. QuantityPriceRow passes it as
 * the fourth argument of QuantitySelector.
 */
package app.cart.ui2;

import app.functions.OneArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;

public final class NoOpIntConsumer extends LambdaBase implements OneArgFunction {
    public static final NoOpIntConsumer INSTANCE = new NoOpIntConsumer();

    public NoOpIntConsumer() { super(1); }

    @Override
    public final Object invoke(Object number) {
        ((Number) number).intValue();
        return Unit.INSTANCE;
    }
}
