/*
 * Gives Java callers Compose's Column measure policy for a vertical arrangement and horizontal
 * alignment, through an explicit Composer.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The obfuscated androidx.compose.foundation.layout.ColumnKt: a = columnMeasurePolicy. */
public final class w_2 {
    private w_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // As with the Row and Box helpers, 0 changed flags leave it to the library to decide
        // whether the policy must be rebuilt.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }
}
