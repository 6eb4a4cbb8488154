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

    public ActionTask(ic.d_2 continuation, rc.a_2 action, rc.c_2 onError) {
        super(2, continuation);
        this.action = action;
        this.onError = onError;
    }

    @Override
    public final Object E(Object scope, Object continuation) {
        ActionTask actionTask = (ActionTask) g(scope, (ic.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        actionTask.j(unit);
        return unit;
    }

    @Override
    public final ic.d_2 g(Object value, ic.d_2 continuation) {
        return new ActionTask(continuation, this.action, this.onError);
    }

    @Override
    public final Object j(Object result) {
        jc.a_2 suspended = jc.a_2.COROUTINE_SUSPENDED;
        nc_2.n(result);
        be_2.t(ShopScope.INSTANCE, null, 0, new CartRefreshCoroutine(null, this.action, this.onError), 3);
        return kotlin.Unit.INSTANCE;
    }
}
