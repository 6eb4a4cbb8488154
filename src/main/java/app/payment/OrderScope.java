package app.payment;

import context.DefaultContext;
import app.ui.compose2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import app.ui.util.Dispatchers;

import app.functions.TwoArgFunction;

import kotlin.coroutines.CoroutineContext;

import scheduler.Dispatcher;

public final class OrderScope implements CoroutineScope {

    public static final void launchOrder(OrderScope scope, String orderGuid, int attempt, TwoArgFunction callback) {
        // getClass() throws NullPointerException on a null scope before anything is launched.
        scope.getClass();
        Coroutines.launch(scope, null, 0, new OrderSubmitLambda(orderGuid, attempt, callback, scope, null), 3);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        Dispatcher dispatcher = Dispatchers.background;
        // The context is always DefaultContext, whatever dispatcher is read above.
        return DefaultContext.INSTANCE;
    }
}
