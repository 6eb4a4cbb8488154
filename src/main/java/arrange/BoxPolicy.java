/*
 * Wraps the box measure policy in a Measurer so Java layout code can measure children as a Box
 * with this alignment would.
 */
package arrange;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

import measure.Measurer;

/** rememberBoxMeasurePolicy under the name ScreenComposablesKt uses. */
public final class BoxPolicy {

    private BoxPolicy() {
    }

    public static Measurer of(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        // Needs a live composer, so it may only be called during composition.
        return new Measurer(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0));
    }
}
