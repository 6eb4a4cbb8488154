/*
 * A CoroutineScope for order work. launchOrder starts an OrderSubmitLambda in this scope and hands
 * the scope itself to the lambda, which passes it on to the payment status poller.
 */
package app.payment;

import app.ui.compose2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.functions.TwoArgFunction;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OrderScope implements CoroutineScope {

    public final void launchOrder(String orderGuid, int attempt, TwoArgFunction callback) {
        Coroutines.launch(this, null, 0, new OrderSubmitLambda(orderGuid, attempt, callback, this, null), 3);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The dispatcher is looked up on every call rather than stored, so the scope keeps no
        // state of its own.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The context is always the default dispatcher read above.
        return dispatcher;
    }
}
