package errors;

import androidx.compose.runtime.ComposablesKt;

/** The name CartItemsKt calls androidx.compose.runtime.ComposablesKt.invalidApplier by (fail). */
public final class ComposableFactory {
    private ComposableFactory() {
    }

    /** A node was emitted under an applier of the wrong type: throws. */
    public static void fail() {
        ComposablesKt.invalidApplier();
    }
}
