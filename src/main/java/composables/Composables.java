/*
 * Static forwards to the Compose runtime, so Java callers can create a composable lambda or report
 * a wrong applier without Kotlin's default arguments.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** androidx.compose.runtime's composableLambda and invalidApplier under the project's renamed name. */
public final class Composables {
    private Composables() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        // tracked is fixed to true; callers cannot ask for an untracked lambda.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
