package app.api2;

import app.ui.compose2.be_2;
import app.ui.compose2.nc_2;

/**
 * Carries the two callbacks. g copies them into a fresh instance, and E runs that copy with
 * ec.n_2.a.
 */
public final class RefreshTask extends kc.h_2 implements rc.e_2 {
    public final rc.c_2 successCallback;
    public final rc.c_2 errorCallback;

    public RefreshTask(ic.d_2 continuation, rc.c_2 successCallback, rc.c_2 errorCallback) {
        super(2, continuation);
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final Object E(Object scope, Object continuation) {
        RefreshTask refreshTask = (RefreshTask) g(scope, (ic.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        refreshTask.j(unit);
        return unit;
    }

    @Override
    public final ic.d_2 g(Object value, ic.d_2 continuation) {
        return new RefreshTask(continuation, this.successCallback, this.errorCallback);
    }

    @Override
    public final Object j(Object result) {
        jc.a_2 suspended = jc.a_2.COROUTINE_SUSPENDED;
        nc_2.n(result);
        // The callbacks are handed on unchanged to PaymentDetailsCall, which goes to
        // ShopScope.INSTANCE. This class never calls them itself.
        be_2.t(ShopScope.INSTANCE, null, 0, new PaymentDetailsCall(null, this.successCallback, this.errorCallback), 3);
        return kotlin.Unit.INSTANCE;
    }
}
