/*
 * Coroutine body that holds a name, email, phone and success and error callbacks; when run it
 * launches a UserFetcher in ShopScope with those values and returns Unit at once, without waiting
 * for the launch. invoke casts its arguments, builds a fresh copy through create bound to the
 * given completion, and runs the body on that copy.
 */
package app.profile;

import app.api2.ShopScope;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveProfileCoroutine extends SuspendLambda implements Function2 {
    public final String name;
    public final String email;
    public final String phone;
    public final Function1 onSuccess;
    public final Function1 onError;

    /**
     * The continuation sits between phone and onSuccess in this parameter list, so callers must
     * keep that order.
     */
    public SaveProfileCoroutine(String name, String email, String phone, Continuation continuation, Function1 onSuccess, Function1 onError) {
        super(2, continuation);
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveProfileCoroutine coroutine = (SaveProfileCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveProfileCoroutine(this.name, this.email, this.phone, continuation, this.onSuccess, this.onError);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // UserFetcher takes null in its fourth slot, between phone and onSuccess.
        Coroutines.launch(ShopScope.INSTANCE, null, 0, new UserFetcher(this.name, this.email, this.phone, null, this.onSuccess, this.onError), 3);
        return Unit.INSTANCE;
    }
}
