package app.ui.compose2;

import androidx.compose.runtime.IntState;
import androidx.compose.runtime.State;

/** Reads the Int a selected-index state holds (f), as ContentSlotLambda's tab row compares it. */
public final class dc_2 {
    private dc_2() {
    }

    public static int f(State state) {
        if (state instanceof IntState) {
            return ((IntState) state).getIntValue();
        }
        return ((Number) state.getValue()).intValue();
    }
}
