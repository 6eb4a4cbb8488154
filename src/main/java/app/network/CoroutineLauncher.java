/*
 * Coroutine scope running on the main dispatcher; launchAction starts a RefreshCoroutine in it
 * carrying the user id, refresh flag, source and callback.
 */
package app.network;

import app.ui.compose2.Coroutines;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineLauncher implements CoroutineScope
{
    public final void launchAction(String userId, boolean forceRefresh, String source, Function2 callback) {
        Coroutines.launch(this, null, 0, new RefreshCoroutine(userId, forceRefresh, source, callback, null), 3);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }
}
