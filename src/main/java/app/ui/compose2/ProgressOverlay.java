package app.ui.compose2;

import androidx.compose.runtime.Composer;

import ui.common.LoadProgressKt;

/**
 * The progress overlay (ui.common.LoadProgress) under the project's renamed name, with the
 * caller's changed flags and defaults mask (bit 0: the loading text is left at its default).
 */
public final class ProgressOverlay {

    private ProgressOverlay() {
    }

    public static void show(int changed, int defaults, Composer composer, String loadingText) {
        LoadProgressKt.LoadProgress(loadingText, composer, changed, defaults);
    }
}
