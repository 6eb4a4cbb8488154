package app.compose;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime's composableLambdaInstance, composableLambda and invalidApplier under
 * the names the merged layout lambdas call.
 */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    // Raw Function2, as the callers hand it on as a (Composer, Int) content lambda.
    @SuppressWarnings("rawtypes")
    public static Function2 composableLambdaStatic(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static void throwApplierError() {
        ComposablesKt.invalidApplier();
    }
}
