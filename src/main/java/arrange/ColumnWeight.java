package arrange;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(fill = true) on the empty Modifier, under the name ScreenComposablesKt uses. */
public final class ColumnWeight {

    private ColumnWeight() {
    }

    public static Modifier of(float weight) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
