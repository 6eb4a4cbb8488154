/*
 * Forwards a Java caller's AndroidView arguments unchanged to Compose's interop composable, which
 * embeds a classic View in composition.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.jvm.functions.Function1;

/** androidx.compose.ui.viewinterop.AndroidView under the project's renamed name. */
public final class AndroidViews {
    private AndroidViews() {
    }

    /**
     * factory builds the View and update applies state to it; changed and defaults are the Compose
     * compiler's flags, passed straight through.
     */
    public static void androidView(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, modifier, update, composer, changed, defaults);
    }
}
