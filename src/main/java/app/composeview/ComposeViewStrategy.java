package app.composeview;

import androidx.compose.runtime.Composer;

/** androidx.compose.runtime.Composer.Companion under the project's renamed name: Unset is Composer.Empty. */
public final class ComposeViewStrategy {
    public static final Object Unset = Composer.Companion.getEmpty();

    private ComposeViewStrategy() {
    }
}
