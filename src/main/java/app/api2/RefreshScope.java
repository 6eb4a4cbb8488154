package app.api2;

import app.ui.compose2.be_2;
import app.ui.compose2.ca_2;

/**
 * Scope object whose context joins id.n_2.a with scopeContext; refresh starts its task on this
 * scope.
 */
public final class RefreshScope implements dd.x_2 {

    public static final RefreshScope INSTANCE = new RefreshScope();
    public static final dd.r1_2 scopeContext = ca_2.g();

    public final void refresh(rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(this, null, 0, new RefreshTask(null, onSuccess, onError), 3);
    }

    /**
     * This and refreshAll start on ShopScope.INSTANCE, not on this scope.
     */
    public static void refreshById(String cartId, rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(ShopScope.INSTANCE, null, 0, new CartUpdateCoroutine(cartId, null, onSuccess, onError), 3);
    }

    @Override
    public final ic.i_2 getCoroutineContext() {
        jd.d_2 dispatchers = dd.g0_2.a;
        dd.l1_2 mainDispatcher = id.n_2.a;
        return ic.f_2.w(mainDispatcher, scopeContext);
    }

    public static void refreshAll(rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(ShopScope.INSTANCE, null, 0, new CheckoutCoroutine(null, onSuccess, onError), 3);
    }
}
