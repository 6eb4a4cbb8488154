/*
 * Loads a drawable resource as a Painter for callers that pass their composer themselves.
 */
package core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** androidx.compose.ui.res.painterResource under the name lowered code calls. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, Composer composer) {
        // Passing 0 as the change bits leaves the library to compare the id itself.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
