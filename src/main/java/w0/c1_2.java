package w0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** The obfuscated RowScope.weight on a fresh Modifier (fill = true). */
public final class c1_2 {
    private c1_2() {
    }

    public static Modifier a(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
