/*
 * Coroutine body that does no work itself: when run, it launches a PaymentStatusFetcher in
 * ShopScope with the stored user id, refresh flag and source, passing the same callback in two
 * argument slots, and returns Unit without waiting for that launch. The fields are fixed at
 * construction and copied by create into each new instance.
 */
package app.network;

import app.api2.ShopScope;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final String userId;
    public final boolean forceRefresh;
    public final String source;
    public final kotlin.jvm.functions.Function2 callback;

    public RefreshCoroutine(String userId, boolean forceRefresh, String source, kotlin.jvm.functions.Function2 callback, Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.forceRefresh = forceRefresh;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument must be a CoroutineScope or the cast throws; the body then runs at
        // once on a fresh copy bound to the given completion.
        RefreshCoroutine coroutine = (RefreshCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshCoroutine(this.userId, this.forceRefresh, this.source, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // The fetcher gets null in its first slot because this body holds no value for it.
        Coroutines.launch(ShopScope.INSTANCE, null, 0, new PaymentStatusFetcher(null, this.userId, this.forceRefresh, this.source, this.callback, this.callback), 3);
        return Unit.INSTANCE;
    }
}
