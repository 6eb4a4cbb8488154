package app.ui.support;

import app.cart.Route;
import app.functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.LambdaBase;

/**
 * A click callback handing on to a navigation callback ((Route) -> Unit): kind 1, the checkout's
 * payment section, asks it for the card selection (Route.SELECTCARD).
 */
public final class CallbackAdapter extends LambdaBase implements ClickCallback {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((Function1) target).invoke(Route.SELECTCARD);
        return Unit.INSTANCE;
    }
}
