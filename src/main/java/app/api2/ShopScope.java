/*
 * Singleton coroutine scope for shop requests. Each instance method launches one coroutine on this
 * scope that calls a suspending request function with the caller's arguments and callbacks, then
 * returns without waiting. Its context is the main dispatcher plus a supervisor job. ActionTask,
 * RefreshTask and RefreshScope's static helpers launch here too, so all those coroutines share
 * that job. getApi exposes the lazily built service object as a UserSession.
 */
package app.api2;

import app.callbacks.UserSession;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import no.syvavex.model.query.QueryProducts;
import no.syvavex.util.DetailLevel;
import queue.ServiceProvider;

/**
 * Scope object for shop requests. Each method wraps its callbacks in a task object and passes it,
 * with this scope, to launch.
 */
public final class ShopScope implements CoroutineScope {

    public static final ShopScope INSTANCE = new ShopScope();
    /**
     * Parentless supervisor job shared by every coroutine launched on INSTANCE; one failed request
     * does not cancel the others.
     */
    public static final CompletableJob scopeContext = SupervisorKt.SupervisorJob(null);
    /**
     * lazy runs the initializer from ServiceProvider's companion only on the first getValue, in
     * getApi, and caches the result for later calls.
     */
    public static final Lazy<Object> apiLazy = LazyKt.lazy(ServiceProvider.Companion.getApiHelper());

    /**
     * ApiCalls.INSTANCE goes first, and queryService and queryProducts follow the callbacks,
     * matching searchProductsCall's argument order.
     */
    public final void searchProducts(DetailLevel queryService, QueryProducts queryProducts, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SearchProductsCallKt.searchProductsCall(ApiCalls.INSTANCE, onSuccess, onError, queryService, queryProducts, continuation));
    }

    public final void loadProduct(String productId, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> QueueAwareApiCallKt.queueAwareApiCall(ApiCalls.INSTANCE, productId, onSuccess, onError, continuation));
    }

    public final void loadWishList(String wishListName, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> WaitingRoomRequestKt.waitingRoomRequest(wishListName, onSuccess, onError, continuation));
    }

    /**
     * Argument order differs between request functions: here the query follows the callbacks,
     * while loadWishList passes its key before them.
     */
    public final void searchQuery(String query, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> QueryCallCoroutineKt.queryCall(onSuccess, onError, query, continuation));
    }

    public final void loadWishListItems(String wishListCode, String secondaryKey, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TwoKeyRequestKt.TwoKeyRequest(onSuccess, onError, wishListCode, secondaryKey, continuation));
    }

    public final void fetchByName(String name, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ErrorHandlingRequestKt.errorHandlingRequest(name, onSuccess, onError, continuation));
    }

    /** The session's waiting room as the Kotlin files read it (ShopScope.api.waitingRoomState). */
    public static final ShopApi api = ShopApi.INSTANCE;

    public static UserSession getApi() {
        // apiLazy is typed Lazy<Object>, so the cast is checked at run time; a value that is not a
        // UserSession throws ClassCastException on every call.
        return (UserSession) apiLazy.getValue();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(scopeContext);
    }
}
