/*
 * Lets Java code start a coroutine tied to the current composition and restarted by one key.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.EffectsKt.LaunchedEffect (one key) under the project's renamed name. */
public final class EffectLauncher {

    private EffectLauncher() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Object key, Function2 block, Composer composer) {
        // With changed flags of 0, the runtime compares key to its last value itself, cancelling
        // and relaunching block whenever they differ.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
