/*
 * Gives Java callers the measure policy a Column lays out with, built from its vertical
 * arrangement and horizontal alignment.
 */
package w0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The obfuscated androidx.compose.foundation.layout.ColumnKt: a = columnMeasurePolicy. */
public final class w_2 {
    private w_2() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The call is composable and gets changed mask 0, so it must run in the composer's
        // composition and compares its arguments itself.
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
