/*
 * Coroutine scope on the main dispatcher that forwards errors to a weakly held view, so the holder
 * does not keep the view alive. dispatchError silently drops the error once the view has been
 * collected.
 */
package uiscope;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import ic.f_2;

import java.lang.ref.WeakReference;

public final class WeakViewScopeHolder implements CheckoutViewState, CoroutineScope {

    public final WeakReference<ViewErrorHandler> viewRef;
    public final Lazy job$delegate;

    public WeakViewScopeHolder(ViewErrorHandler viewErrorHandler) {
        f_2.m("view", viewErrorHandler);
        this.viewRef = new WeakReference<>(viewErrorHandler);
        // The job is created lazily on first access, and getCoroutineContext never includes it.
        this.job$delegate = LazyKt.lazy(() -> JobKt.Job(null));
    }

    public final void dispatchError(Throwable error) {
        ViewErrorHandler viewErrorHandler = this.viewRef.get();
        if (viewErrorHandler != null) {
            viewErrorHandler.onError(error);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }
}
