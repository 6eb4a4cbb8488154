/*
 * Singleton coroutine scope with static launch helpers. refresh hands a RefreshTask to launch on
 * this scope, and that task launches its call again on ShopScope.INSTANCE, so refresh work also
 * ends up under ShopScope's job. refreshById and refreshAll launch there directly, each wrapping
 * one suspending call and its callbacks. Every helper returns once launch has queued the
 * coroutine, without waiting for a result.
 */
package app.api2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.order.OrderHistoryList;
import no.syvavex.model.query.QueryOrders;

/**
 * Scope object whose context joins the main dispatcher with scopeContext; refresh starts its task on this
 * scope.
 */
public final class RefreshScope implements CoroutineScope {

    public static final RefreshScope INSTANCE = new RefreshScope();
    /**
     * Supervisor job with no parent: a failing child coroutine does not cancel it or its siblings,
     * so one failed refresh leaves later launches on this scope working.
     */
    public static final CompletableJob scopeContext = SupervisorKt.SupervisorJob(null);

    public final void refresh(Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(onSuccess, onError));
    }

    /**
     * cartId and both callbacks are captured by the lambda and reach cartUpdate unchanged when the
     * coroutine runs.
     */
    public static void refreshById(String cartId, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CartUpdateCoroutineKt.cartUpdate(cartId, onSuccess, onError, continuation));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Each launch on this scope combines the main dispatcher with scopeContext, so the
        // coroutine starts on the main thread as a child of that job.
        return Dispatchers.getMain().plus(scopeContext);
    }

    public static void refreshAll(Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CheckoutCoroutineKt.checkout(onSuccess, onError, continuation));
    }

    /**
     * Fetches one page of the user's order history; like refreshById and refreshAll, it starts on
     * ShopScope.INSTANCE.
     */
    public static void submitOrdersRequest(QueryOrders query, Function1<? super OrderHistoryList, Unit> onSuccess,
            Function1<? super ErrorResponse, Unit> onError) {
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SubmitOrdersRequestKt.submitOrdersRequest((Function1) onSuccess, (Function1) onError, query, continuation));
    }
}
