package app.api2;

import app.ui.compose2.be_2;
import app.ui.compose2.nc_2;

/**
 * Forwards the rc.a_2 action and the error callback to CartRefreshCoroutine on ShopScope.INSTANCE.
 * It never invokes either of them itself.
 */
public final class ActionTask extends kc.h_2 implements rc.e_2 {
    public final rc.a_2 action;
    public final rc.c_2 onError;

    public ActionTask(kotlin.coroutines.Continuation continuation, rc.a_2 action, rc.c_2 onError) {
        super(2, continuation);
        this.action = action;
        this.onError = onError;
    }

    @Override
    public final Object E(Object scope, Object continuation) {
        ActionTask actionTask = (ActionTask) g(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        actionTask.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation g(Object value, kotlin.coroutines.Continuation continuation) {
        return new ActionTask(continuation, this.action, this.onError);
    }

    @Override
    public final Object j(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nc_2.n(result);
        be_2.t(ShopScope.INSTANCE, null, 0, new CartRefreshCoroutine(null, this.action, this.onError), 3);
        return kotlin.Unit.INSTANCE;
    }
}
