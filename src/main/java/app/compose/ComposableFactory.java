package app.compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * androidx.compose.runtime's composableLambdaInstance, composableLambda and invalidApplier under
 * the names the merged layout lambdas call.
 */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static ComposableLambda composableLambdaStatic(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static void throwApplierError() {
        ComposablesKt.invalidApplier();
    }
}
