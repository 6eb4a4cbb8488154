/*
 * Gives Java callers Compose's Row measure policy with an explicit Composer; rowMeasurePolicy
 * hands on to rememberRowMeasurePolicy, which calls RowKt.rowMeasurePolicy.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.RowKt under the project's renamed name. */
public final class RowHelpers {

    private RowHelpers() {
    }

    public static MeasurePolicy rememberRowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        // The trailing 0 is the changed-flags argument: no bit marks the arrangement or alignment
        // as known-unchanged, so the library compares them itself when it remembers the policy.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }

    /** The same under the name that OrderUiKt and CartItemsKt call. */
    public static MeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        return rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer);
    }
}
