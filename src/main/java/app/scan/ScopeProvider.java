package app.scan;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine scope for ScanViewModel. Its context is the main dispatcher.
 */
public final class ScopeProvider implements CoroutineScope {
    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain();
    }
}
