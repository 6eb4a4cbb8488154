/*
 * Hands Java callers Compose's updateChangedFlags, applied to the flags a restart lambda passes
 * back into its composable.
 */
package app.ui.product;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The obfuscated androidx.compose.runtime.RecomposeScopeImplKt: t = updateChangedFlags. */
public final class sa_2 {
    private sa_2() {
    }

    public static int t(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
