package composition;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.internal.ComposableLambdaKt under the name the files use:
 * composableLambda(block, tracked, key) is composableLambdaInstance(key, tracked, block), handed
 * out as the composable function value that ComposeView.setContent takes.
 */
public final class ComposableFactory {

    private ComposableFactory() {
    }

    @SuppressWarnings("rawtypes")
    public static Function2 composableLambda(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
