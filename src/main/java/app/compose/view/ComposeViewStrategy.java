package app.compose.view;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

/**
 * Compose constants the merged layout lambdas read under this name: Composer.Empty, the value of a
 * slot that holds nothing yet, and the content scale of the taste-and-aroma image.
 */
public final class ComposeViewStrategy {
    public static final Object Empty = Composer.Companion.getEmpty();
    // Placeholder: the image's content scale is not given in the code; the image fills the width.
    public static final ContentScale IconTint = ContentScale.Companion.getFillWidth();

    private ComposeViewStrategy() {
    }
}
