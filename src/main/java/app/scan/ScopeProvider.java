package app.scan;

import app.ui.util.g0_2;

/**
 * Coroutine scope for ScanViewModel. Its context is id.n_2.a.
 */
public final class ScopeProvider implements dd.x_2 {
    @Override
    public final ic.i_2 getCoroutineContext() {
        jd.d_2 dispatcher = g0_2.a;
        return id.n_2.a;
    }
}
