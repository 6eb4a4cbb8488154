/*
 * Lets Compose rerun ContentCard when its recompose scope is invalidated. The card's content,
 * visibility and label are captured at construction and passed back unchanged on each call.
 */
package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ContentCard: calls it again with the same arguments and the caller's changed mask. */
public final class ContentCardRestart implements Function2<Composer, Integer, Unit> {
    private final Function2 content;
    private final boolean visible;
    private final String label;
    private final int changed;

    public ContentCardRestart(Function2 content, boolean visible, String label, int changed) {
        this.content = content;
        this.visible = visible;
        this.label = label;
        this.changed = changed;
    }

    /**
     * The Integer that Compose passes is ignored, and the mask saved at construction is used
     * instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 forces ContentCard to run instead of skipping, and updateChangedFlags
        // reworks the saved mask for a restarted call.
        ScreenComposablesKt.ContentCard(content, visible, label, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
