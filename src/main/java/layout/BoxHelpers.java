/*
 * Forwards to Boxes.measurePolicy, which remembers a Box measure policy for the alignment and for
 * whether minimum constraints pass to children.
 */
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.foundation.layout.BoxKt's rememberBoxMeasurePolicy under the name OrderUiKt calls. */
public final class BoxHelpers {
    private BoxHelpers() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return Boxes.measurePolicy(alignment, propagateMinConstraints, composer);
    }
}
