package dd;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Obfuscated painterResource (v). */
public final class y_2 {
    private y_2() {
    }

    /** painterResource(id) */
    public static Painter v(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
