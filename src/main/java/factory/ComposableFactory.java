package factory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * androidx.compose.runtime.internal.ComposableLambdaKt under the name ComposableCache and
 * ComposableDefaults use: create is composableLambdaInstance with the block first.
 */
public final class ComposableFactory {

    private ComposableFactory() {
    }

    public static ComposableLambda create(Object block, boolean tracked, int key) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
