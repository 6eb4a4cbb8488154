package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * androidx.compose.runtime.internal.ComposableLambdaKt's composableLambdaInstance(key, tracked,
 * block) under the name the fragments call, as the content function ComposeView.setContent takes.
 */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    public static Function2 create(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
