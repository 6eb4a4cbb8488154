package account;

import app.functions.OneArgFunction;

import kotlin.Unit;

import lambdas.LambdaBase;

/** An entry callback that does nothing (the order details list has no quantity changes). */
public final class NoOpEntryAction extends LambdaBase implements OneArgFunction {
    public static final NoOpEntryAction INSTANCE = new NoOpEntryAction();

    private NoOpEntryAction() {
        super(1);
    }

    @Override
    public Object invoke(Object entry) {
        return Unit.INSTANCE;
    }
}
