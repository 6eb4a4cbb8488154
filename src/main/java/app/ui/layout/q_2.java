/*
 * Gives Java callers Compose's Box measure policy with an explicit Composer, remembered for the
 * given content alignment and whether minimum constraints pass to the children.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The obfuscated androidx.compose.foundation.layout.BoxKt: c = rememberBoxMeasurePolicy. */
public final class q_2 {
    private q_2() {
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Passes 0 as changed flags, so neither argument is taken as known-unchanged.
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
