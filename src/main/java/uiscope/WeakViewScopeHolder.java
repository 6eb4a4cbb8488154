package uiscope;

import androidx.compose.ui.platform.q1_2;

import app.ui.util.g0_2;
import app.ui.util.x_2;

import ec.j_2;

import ic.f_2;

import app.collections.n_2;

import java.lang.ref.WeakReference;

import app.ui.compose2.be_2;

public final class WeakViewScopeHolder implements CheckoutViewState, x_2 {

    /**
     * Weak so this holder never keeps the view alive; once the view is collected, errors are
     * dropped.
     */
    public final WeakReference<ViewErrorHandler> viewRef;
    public final j_2 job$delegate;

    public WeakViewScopeHolder(ViewErrorHandler viewErrorHandler) {
        f_2.m("view", viewErrorHandler);
        this.viewRef = new WeakReference<>(viewErrorHandler);
        this.job$delegate = be_2.v(q1_2.C0);
    }

    public final void dispatchError(Throwable error) {
        ViewErrorHandler viewErrorHandler = this.viewRef.get();
        // Null when the view has been collected.
        if (viewErrorHandler != null) {
            viewErrorHandler.onError(error);
        }
    }

    @Override
    public final ic.i_2 getCoroutineContext() {
        jd.d_2 mainDispatcher = g0_2.a;
        return n_2.a;
    }
}
