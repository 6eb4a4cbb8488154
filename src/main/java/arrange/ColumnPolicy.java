/*
 * Wraps the column measure policy for the given vertical arrangement and horizontal alignment in a
 * Measurer, so Java layout code can measure children as a Column would.
 */
package arrange;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import measure.Measurer;

/** columnMeasurePolicy under the name ScreenComposablesKt uses. */
public final class ColumnPolicy {

    private ColumnPolicy() {
    }

    public static Measurer of(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer) {
        // The composer is forwarded, so this must run inside a composition.
        return new Measurer(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0));
    }
}
