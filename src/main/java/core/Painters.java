/*
 * Loads a drawable resource as a Painter through androidx's painterResource, with the caller's
 * composer.
 */
package core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** androidx.compose.ui.res.painterResource under the project's renamed name. */
public final class Painters {
    private Painters() {
    }

    public static Painter painterResource(int id, Composer composer) {
        // Passing 0 as the change bits marks the id as unknown to the runtime.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
