package runtime;

import androidx.compose.runtime.CompositionLocal;

/**
 * androidx.compose.runtime.CompositionLocal as lowered code keeps it in a variable:
 * runtime.ComposerImpl.consume(key) reads the local it holds.
 */
public final class CompositionLocalKey {
    public final CompositionLocal<?> local;

    public CompositionLocalKey(CompositionLocal<?> local) {
        this.local = local;
    }
}
