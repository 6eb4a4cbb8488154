package app.ui.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** androidx.compose.foundation.layout.BoxKt under the project's renamed name. */
public final class BoxHelper {

    private BoxHelper() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /**
     * The start of an inline layout's content: the modifier materializer runs on the new node, then
     * the content group (key) opens.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void beginContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }

    /**
     * The content itself, then the groups closed after it in order: true closes the node, false a
     * replaceable group.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void endContent(int changed, Function2 content, Composer composer, boolean first, boolean second, boolean third) {
        content.invoke(composer, changed);
        for (boolean isNode : new boolean[] {first, second, third}) {
            if (isNode) {
                composer.endNode();
            } else {
                composer.endReplaceableGroup();
            }
        }
    }

    /** Compose's modifierMaterializerOf (LayoutKt), which Kotlin callers can't name. */
    @SuppressWarnings("rawtypes")
    public static Function3 modifierMaterializerOf(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }
}
