/*
 * Gives Java callers Compose's colorResource, with an explicit Composer, and Int.sp; both return
 * the library's value classes as packed longs.
 */
package app.ui.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/** colorResource (ColorResources_androidKt) and Int.sp (TextUnitKt) under the project's renamed name. */
public final class UiResources {

    private UiResources() {
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
