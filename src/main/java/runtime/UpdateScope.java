package runtime;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.SkippableUpdater as ScreenComposablesKt builds it (new UpdateScope(composer)); r1.d_2 hands it on as the real one. */
public final class UpdateScope {
    public final Composer composer;

    public UpdateScope(Composer composer) {
        this.composer = composer;
    }
}
