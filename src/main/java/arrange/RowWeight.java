package arrange;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope.weight(fill = true) on the empty Modifier, under the name ScreenComposablesKt uses. */
public final class RowWeight {

    private RowWeight() {
    }

    public static Modifier of(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
