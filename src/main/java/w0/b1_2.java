/*
 * Gives Java callers the measure policy a Row lays out with, built from its horizontal arrangement
 * and vertical alignment.
 */
package w0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The obfuscated androidx.compose.foundation.layout.RowKt: a = rowMeasurePolicy. */
public final class b1_2 {
    private b1_2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // The call is composable and gets changed mask 0, so it must run in the composer's
        // composition and compares its arguments itself.
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
