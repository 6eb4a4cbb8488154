/*
 * Gives Java code a constant for the strategy that disposes a ComposeView's composition once its
 * view-tree lifecycle is destroyed.
 */
package app.ui.composition;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/** androidx.compose.ui.platform.ViewCompositionStrategy's DisposeOnViewTreeLifecycleDestroyed under the name OrderDetailsFragment reads. */
public final class ComposeViewStrategy {
    /**
     * The strategy is a shared singleton, so nothing is constructed here.
     */
    public static final ViewCompositionStrategy DISPOSE_ON_LIFECYCLE =
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private ComposeViewStrategy() {
    }
}
