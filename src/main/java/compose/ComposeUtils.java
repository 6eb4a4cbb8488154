/*
 * Java-callable forwards to the Compose runtime: reporting a wrong applier, reading the current
 * Resources through the composer, and creating a tracked composable lambda.
 */
package compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose runtime helpers under the name ScreenComposablesKt uses: invalidApplier, composableLambda. */
public final class ComposeUtils {

    private ComposeUtils() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** LocalContext.current.resources (androidx.compose.ui.platform resources()). */
    public static android.content.res.Resources resources(Composer composer) {
        // The configuration local is read first and its value dropped, so this composition depends
        // on LocalConfiguration and recomposes when the configuration changes, fetching the
        // resources again.
        composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }

    public static ComposableLambda lambda(Composer composer, int key, Object block) {
        // tracked is fixed to true, as in the other composableLambda forwards.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
