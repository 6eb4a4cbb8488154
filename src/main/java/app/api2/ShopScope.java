package app.api2;

import app.callbacks.UserSession;
import no.syvavex.model.query.QueryProducts;
import no.syvavex.util.DetailLevel;
import app.ui.compose2.be_2;
import app.ui.compose2.ca_2;
import queue.ServiceProvider;

/**
 * Scope object for shop requests. Each method wraps its callbacks in a task object and passes it,
 * with this scope, to be_2.t.
 */
public final class ShopScope implements dd.x_2 {

    public static final ShopScope INSTANCE = new ShopScope();
    public static final dd.r1_2 scopeContext = ca_2.g();
    /**
     * Read through getApi, which casts the value to UserSession. Any other type there throws
     * ClassCastException.
     */
    public static final ec.j_2 apiLazy = be_2.v(ServiceProvider.apiHelper);

    public final void searchProducts(DetailLevel queryService, QueryProducts queryProducts, rc.c_2 onSuccess, rc.c_2 onError) {
        // The argument order differs between task classes. FetchProductsCall and TwoKeyRequest
        // take the callbacks before the null argument, while the others take them after it.
        be_2.t(this, null, 0, new FetchProductsCall(onSuccess, onError, null, queryService, queryProducts), 3);
    }

    public final void loadProduct(String productId, rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(this, null, 0, new QueueAwareApiCall(productId, null, onSuccess, onError), 3);
    }

    public final void loadWishList(String wishListName, rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(this, null, 0, new WaitingRoomRequest(wishListName, null, onSuccess, onError), 3);
    }

    public final void searchQuery(String query, rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(this, null, 0, new QueryCallCoroutine(query, null, onSuccess, onError), 3);
    }

    public final void loadWishListItems(String wishListCode, String secondaryKey, rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(this, null, 0, new TwoKeyRequest(onSuccess, onError, null, wishListCode, secondaryKey), 3);
    }

    public final void fetchByName(String name, rc.c_2 onSuccess, rc.c_2 onError) {
        be_2.t(this, null, 0, new ErrorHandlingRequest(name, null, onSuccess, onError), 3);
    }

    public final UserSession getApi() {
        return (UserSession) apiLazy.getValue();
    }

    @Override
    public final ic.i_2 getCoroutineContext() {
        jd.d_2 dispatchers = dd.g0_2.a;
        dd.l1_2 mainDispatcher = id.n_2.a;
        return ic.f_2.w(mainDispatcher, scopeContext);
    }
}
