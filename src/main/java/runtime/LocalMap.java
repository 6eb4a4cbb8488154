/*
 * Wraps a CompositionLocalMap in a final holder whose public field returns the same map.
 */
package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/** androidx.compose.runtime.CompositionLocalMap as ScreenComposablesKt holds it (ComposerState.currentLocals()). */
public final class LocalMap {
    public final CompositionLocalMap map;

    public LocalMap(CompositionLocalMap map) {
        this.map = map;
    }
}
