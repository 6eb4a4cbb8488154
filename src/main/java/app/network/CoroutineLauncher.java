package app.network;

import app.ui.compose2.Coroutines;
import app.ui.util.g0_2;
import app.collections.n_2;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLauncher implements CoroutineScope
{
    public final void launchAction(String userId, boolean forceRefresh, String source, Function2 callback) {
        Coroutines.launch(this, null, 0, new RefreshCoroutine(userId, forceRefresh, source, callback, null), 3);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // The dispatcher value is read but not used.
        jd.d_2 dispatcher = g0_2.a;
        return n_2.a;
    }
}
