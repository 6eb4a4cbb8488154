package y;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The obfuscated androidx.compose.runtime ComposablesKt / ComposableLambdaKt functions. */
public final class p_2 {
    private p_2() {
    }

    /**
     * composableLambdaInstance(key, tracked, block). A block written as a composable lambda (j6_2's)
     * is one already: wrapped again, it would be handed its arguments at the wrong arity.
     */
    public static r1.d_2 h(Object block, boolean tracked, int key) {
        return new r1.d_2(block instanceof androidx.compose.runtime.internal.ComposableLambda
                ? (androidx.compose.runtime.internal.ComposableLambda) block : ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /** invalidApplier */
    public static void q() {
        ComposablesKt.invalidApplier();
    }

    /** rememberComposableLambda(key, tracked = true, block) in the given composer. */
    public static androidx.compose.runtime.internal.ComposableLambda g(androidx.compose.runtime.Composer composer, int key, Object block) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
