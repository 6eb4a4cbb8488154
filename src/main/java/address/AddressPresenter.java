/*
 * Presenter for the address screen: it holds the view weakly and keeps a lazily created
 * AddressPresenterScope. It starts the address-list fetch, whose handlers report back through
 * handleError and the view. Handlers exist only after loadAddresses has created them.
 */
package address;

import app.api2.ApiCalls;
import app.api2.FetchAddressListAndNotifyKt;
import app.api2.ShopScope;
import callbacks.ViewModelInitializer;

import app.ui.snackbar.i_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.lang.ref.WeakReference;

public final class AddressPresenter implements AddressPresenterContract {
    /**
     * Held weakly so the presenter does not keep a closed screen alive; every use checks get() for
     * null.
     */
    public final WeakReference<AddressView> view;
    public final Lazy scope;

    public AddressPresenter(AddressView addressView) {
        this.view = new WeakReference<>(addressView);
        this.scope = LazyKt.lazy(new ViewModelInitializer(17, this));
    }

    /**
     * Forwards the throwable to the view's showError when the view still exists; otherwise it is
     * dropped.
     */
    public final void handleError(Throwable th) {
        th.toString();
        Object[] args = new Object[0];
        i_2.d(args);
        AddressView addressView = (AddressView) this.view.get();
        if (addressView != null) {
            addressView.showError(th);
        }
    }

    public final void loadAddresses() {
        AddressPresenterScope presenterScope = (AddressPresenterScope) this.scope.getValue();
        ApiCalls addressApi = ApiCalls.INSTANCE;
        // Mode 0 handles the AddressList and mode 1 the ErrorResponse; both share one scope, so
        // they reach the same presenter.
        AddressListHandler onSuccess = new AddressListHandler(presenterScope, 0);
        AddressListHandler onError = new AddressListHandler(presenterScope, 1);
        BuildersKt.launch(ShopScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> FetchAddressListAndNotifyKt.fetchAddressListAndNotify((Function1) onSuccess, (Function1) onError, continuation));
    }
}
