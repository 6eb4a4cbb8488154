package app.ui.compose2;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.material.MaterialThemeKt under the project's renamed name: provide is
 * MaterialTheme(colors, typography, shapes, content) in its compiled form, with the composer, the
 * changed flags and the mask of the parameters left at their defaults.
 */
public final class ThemeProvider {

    private ThemeProvider() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provide(Colors colors, Typography typography, Shapes shapes, Function2 content, Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, defaults);
    }
}
