package w0;

import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The obfuscated androidx.compose.foundation.layout.ColumnScopeInstance: a is its INSTANCE. */
public final class y_2 {
    public static final ColumnScopeInstance a = ColumnScopeInstance.INSTANCE;

    private y_2() {
    }
}
