package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * androidx.compose.runtime.internal.ComposableLambdaKt and ComposablesKt under the project's
 * renamed name: composableLambda(composer, key, block) is the tracked composableLambda.
 */
public final class ComposableFactory {

    private ComposableFactory() {
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
