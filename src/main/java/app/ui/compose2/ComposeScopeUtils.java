package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.EffectsKt's LaunchedEffect(key1, block) under the project's renamed
 * names (launchedEffect, effect), called by lowered code with its composer.
 */
public final class ComposeScopeUtils {

    private ComposeScopeUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    @SuppressWarnings("rawtypes")
    public static void effect(Object key, Function2 block, Composer composer) {
        launchedEffect(key, block, composer);
    }
}
