package address;

import app.api.AddressApi;
import app.api.ApiScope;
import app.api2.FetchAddressListAndNotify;
import app.scope.ScopeInitializer;

import app.ui.snackbar.i_2;

import ec.j_2;

import java.lang.ref.WeakReference;

import app.ui.compose2.be_2;

public final class AddressPresenter implements AddressPresenterContract {
    /**
     * Held weakly so the presenter does not keep the view alive. Each view call checks for null.
     */
    public final WeakReference<AddressView> view;
    public final j_2 scope;

    public AddressPresenter(AddressView addressView) {
        this.view = new WeakReference<>(addressView);
        this.scope = be_2.v(new ScopeInitializer(17, this));
    }

    /**
     * Shows the error only while the view is still reachable.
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
        AddressApi addressApi = AddressApi.INSTANCE;
        // Both handlers share one scope instance. Mode 0 shows the list, and mode 1 routes the
        // error to handleError.
        AddressListHandler onSuccess = new AddressListHandler(presenterScope, 0);
        AddressListHandler onError = new AddressListHandler(presenterScope, 1);
        be_2.t(ApiScope.INSTANCE, null, 0, new FetchAddressListAndNotify(null, onSuccess, onError), 3);
    }
}
