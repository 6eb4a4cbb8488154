package address;

import app.ui.util.g0_2;
import app.ui.util.x_2;

import ic.i_2;

import app.collections.n_2;

/**
 * Lets the address handlers reach the presenter. loadAddresses reads it from the presenter's scope
 * value.
 */
public final class AddressPresenterScope implements AddressState, x_2 {
    public final AddressPresenterContract presenter;

    public AddressPresenterScope(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }

    @Override
    public final i_2 getCoroutineContext() {
        jd.d_2 dispatcher = g0_2.a;
        return n_2.a;
    }
}
