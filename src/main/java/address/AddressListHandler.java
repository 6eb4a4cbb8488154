/*
 * Receives the outcome of the address-list fetch started by AddressPresenter.loadAddresses, which
 * creates one instance for each outcome. In mode 0, K treats its argument as an AddressList and
 * passes its addresses to the view. In any other mode, it treats the argument as an ErrorResponse
 * and passes the first error's exception to handleError.
 */
package address;

import kotlin.Unit;

import java.util.List;

import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.user.Address;
import no.syvavex.model.data.user.AddressList;

import sc.k_2;

public final class AddressListHandler extends k_2 implements rc.c_2 {
    // 0: receives the address list, otherwise: receives the error.
    public final int mode;
    /**
     * Gives access to the presenter; both branches cast it to AddressPresenter.
     */
    public final AddressPresenterScope scope;

    public AddressListHandler(AddressPresenterScope scope, int mode) {
        super(1);
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Object K(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                {
                    AddressList addressList = (AddressList) o;
                    AddressPresenter presenter = (AddressPresenter) scope.presenter;
                    List<Address> addresses = addressList.getAddresses();
                    // Skipped when the weakly held view has already been collected.
                    AddressView addressView = (AddressView) presenter.view.get();
                    if (addressView != null) {
                        addressView.showAddresses(addresses);
                    }
                    return unit;
                }
            default:
                {
                    ErrorResponse errorResponse = (ErrorResponse) o;
                    AddressPresenterContract presenter = scope.presenter;
                    Exception exception = errorResponse.getExceptionFromFirstErrorMessage();
                    ((AddressPresenter) presenter).handleError(exception);
                    return unit;
                }
        }
    }
}
