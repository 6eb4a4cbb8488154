/*
 * Coroutine block built around a zero-argument action and a one-argument error callback. Running
 * it only schedules another coroutine and returns Unit straight away, so the caller never waits
 * for the work it starts.
 */
package app.api2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards the action and the error callback to cartRefresh on ShopScope.INSTANCE.
 * It never invokes either of them itself.
 */
public final class ActionTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function0 action;
    public final Function1 onError;

    public ActionTask(Function0 action, Function1 onError) {
        this.action = action;
        this.onError = onError;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The new coroutine's parent is ShopScope's supervisor job, not the job in the scope
        // argument, so cancelling the launching scope leaves cartRefresh running; it starts on the
        // main dispatcher.
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> CartRefreshCoroutineKt.cartRefresh(this.action, this.onError, c));
        return Unit.INSTANCE;
    }
}
