/*
 * Scope holder whose coroutine context is always g0_2.b.
 */
package uiscope;

import app.ui.util.g0_2;
import app.ui.util.x_2;

public final class EmptyScopeHolder implements ScopeHolder, x_2 {
    @Override
    public final ic.i_2 getCoroutineContext() {
        return g0_2.b;
    }
}
