/*
 * Turns a failed address request, delivered as an ErrorResponse, into calls on the
 * AddressPresenter held by the scope. K casts its argument and forwards it to onError, so every
 * mode ends there. With mode 0, the error's throwable goes to handleError. The query address,
 * converted with toAddress, is then shown again on the view if the view is still alive. Any other
 * mode only reports the throwable.
 */
package address;

import app.ui.product.ShopComposablesKt;

import kotlin.Unit;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.user.Address;
import no.syvavex.model.query.QueryAddress;

import sc.k_2;

public final class AddressErrorHandler extends k_2 implements rc.c_2 {
    // Selects which error callback this instance implements.
    public final int mode;
    /**
     * Supplies the presenter; onError casts it to AddressPresenter, so any other implementation
     * fails with ClassCastException.
     */
    public final AddressPresenterScope scope;
    /**
     * Query form of the address involved in the failed request; mode 0 shows it again after the
     * error.
     */
    public final QueryAddress address;

    public AddressErrorHandler(AddressPresenterScope scope, QueryAddress address, int mode) {
        super(1);
        this.mode = mode;
        this.scope = scope;
        this.address = address;
    }

    @Override
    public final Object K(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                onError((ErrorResponse) o);
                return unit;
            default:
                onError((ErrorResponse) o);
                return unit;
        }
    }

    public final void onError(ErrorResponse errorResponse) {
        switch (mode) {
            case 0:
                {
                    AddressPresenter presenter = (AddressPresenter) scope.presenter;
                    Throwable throwable = errorResponse.getThrowableFromFirstErrorMessage();
                    Address savedAddress = ShopComposablesKt.toAddress(address);
                    presenter.handleError(throwable);
                    // The view is held weakly and may already be collected, in which case nothing
                    // is shown again.
                    AddressView addressView = (AddressView) presenter.view.get();
                    if (addressView != null) {
                        addressView.showAddress(savedAddress);
                    }
                    return;
                }
            default:
                {
                    AddressPresenterContract presenter = scope.presenter;
                    Throwable throwable = errorResponse.getThrowableFromFirstErrorMessage();
                    ShopComposablesKt.toAddress(address);
                    ((AddressPresenter) presenter).handleError(throwable);
                    return;
                }
        }
    }
}
