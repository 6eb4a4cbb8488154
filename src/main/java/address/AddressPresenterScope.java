/*
 * Coroutine scope tied to an AddressPresenter; the address handlers reach the presenter through
 * its presenter field.
 */
package address;

import app.api.AddressState;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AddressPresenterScope implements AddressState, CoroutineScope {
    public final AddressPresenterContract presenter;

    public AddressPresenterScope(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return EmptyCoroutineContext.INSTANCE;
    }
}
