/*
 * Gives Java callers holding a Composer a static route to Compose's stringResource.
 */
package strings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** androidx.compose.ui.res.stringResource(id) under the name CartItemsKt uses. */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        // Passes 0 as the changed mask.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
