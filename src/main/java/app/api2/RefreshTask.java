/*
 * Coroutine block storing a success and an error callback; running it only schedules another
 * coroutine and returns Unit at once.
 */
package app.api2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Carries the two callbacks and hands them on unchanged to paymentDetailsCall, launched on
 * ShopScope.INSTANCE. This class never calls them itself.
 */
public final class RefreshTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Function1 successCallback;
    public final Function1 errorCallback;

    public RefreshTask(Function1 successCallback, Function1 errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope argument is not used as parent: the inner coroutine joins ShopScope's
        // supervisor job on the main dispatcher. When RefreshScope.refresh runs this block, the
        // outer coroutine completes right after starting it, and cancelling RefreshScope's job
        // does not stop paymentDetailsCall.
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> PaymentDetailsCallKt.paymentDetailsCall(this.successCallback, this.errorCallback, c));
        return Unit.INSTANCE;
    }
}
