package sentinels;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value of a slot that holds nothing yet, under the name CartItemsKt uses. */
public final class ComposeViewStrategy {
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposeViewStrategy() {
    }
}
