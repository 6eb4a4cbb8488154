package app.defaults;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.ContentScale;

/**
 * Compose constants under the project's renamed name: x0 is the composer's empty slot
 * (Composer.Empty), z0 the content scale the e-mail verification screen's bottom image is drawn
 * with across the full width (ContentScale.FillWidth).
 */
public final class ComposeDefaults {

    public static final Object x0 = Composer.Companion.getEmpty();
    public static final ContentScale z0 = ContentScale.Companion.getFillWidth();

    private ComposeDefaults() {
    }
}
