/*
 * Wraps the row measure policy for the given horizontal arrangement and vertical alignment in a
 * Measurer, so Java layout code can measure children as a Row would.
 */
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import measure.Measurer;

/** rowMeasurePolicy under the name ScreenComposablesKt uses. */
public final class RowPolicy {

    private RowPolicy() {
    }

    public static Measurer of(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer) {
        // Only valid during composition, since the composer is forwarded.
        return new Measurer(RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
