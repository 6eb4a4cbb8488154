package app.address2;

import coroutines.AsyncScope;

import runtime.Checks;
import runtime.ExecutionContext;

import scheduling.ContextHolder;

/**
 * Every coroutine launched through this scope runs in the shared context from ContextHolder.
 */
public final class ReceiverPresenterScope implements ReceiverScope, AsyncScope {
    public final ReceiverPresenterContract presenter;

    public ReceiverPresenterScope(ReceiverPresenter presenter) {
        Checks.checkParameter("presenter", presenter);
        this.presenter = presenter;
    }

    @Override
    public final ExecutionContext getCoroutineContext() {
        return ContextHolder.context;
    }
}
