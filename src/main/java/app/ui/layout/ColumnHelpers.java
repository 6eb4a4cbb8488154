/*
 * Builds a Column's measure policy from a vertical arrangement and a horizontal alignment, as
 * static Java calls. All three public methods end in the same ColumnKt call, so each caller gets
 * the same policy whichever name it uses.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.ColumnKt under the project's renamed name. */
public final class ColumnHelpers {

    private ColumnHelpers() {
    }

    public static MeasurePolicy rememberColumnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // The changed flags of 0 mark neither argument as known to be unchanged, so the composer
        // compares both itself before it reuses a remembered policy.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }

    /** The same under the name that OrderUiKt and CartItemsKt call. */
    public static MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // This delegates instead of calling ColumnKt, so the flags are set in one place.
        return rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }

    /** The same under the name the merged ScreenLambda calls. */
    public static MeasurePolicy columnPolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // This returns the same result as the two methods above.
        return rememberColumnMeasurePolicy(verticalArrangement, horizontalAlignment, composer);
    }
}
