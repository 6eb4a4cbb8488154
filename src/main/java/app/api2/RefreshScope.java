package app.api2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Scope object whose context joins the main dispatcher with scopeContext; refresh starts its task on this
 * scope.
 */
public final class RefreshScope implements CoroutineScope {

    public static final RefreshScope INSTANCE = new RefreshScope();
    public static final CompletableJob scopeContext = SupervisorKt.SupervisorJob(null);

    public final void refresh(Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(onSuccess, onError));
    }

    /**
     * This and refreshAll start on ShopScope.INSTANCE, not on this scope.
     */
    public static void refreshById(String cartId, Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CartUpdateCoroutineKt.cartUpdate(cartId, onSuccess, onError, continuation));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(scopeContext);
    }

    public static void refreshAll(Function1 onSuccess, Function1 onError) {
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CheckoutCoroutineKt.checkout(onSuccess, onError, continuation));
    }
}
