/*
 * Pairs the receiver presenter with a coroutine context so that it can serve as the presenter's
 * lazily built AddressState. ReceiverPresenter casts its lazy value to this type to build its
 * callbacks.
 */
package app.address2;

import app.api.AddressState;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import runtime.Checks;

/**
 * Every coroutine launched through this scope runs in the shared empty context.
 */
public final class ReceiverPresenterScope implements AddressState, CoroutineScope {
    /**
     * Held through the contract type and required to be non-null.
     */
    public final ReceiverPresenterContract presenter;

    public ReceiverPresenterScope(ReceiverPresenter presenter) {
        Checks.checkParameter("presenter", presenter);
        this.presenter = presenter;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
