/*
 * Static Java entry points to the Material swipe-to-dismiss composables. a forwards every
 * argument, including the composer and the caller's changed and defaults masks, to SwipeToDismiss
 * unchanged. b creates and remembers a DismissState.
 */
package app.verification;

import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The obfuscated androidx.compose.material.SwipeToDismissKt: a = SwipeToDismiss, b = rememberDismissState. */
public final class l4_2 {
    private l4_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(DismissState state, Modifier modifier, Set<? extends DismissDirection> directions, Function1 dismissThresholds,
            Function3 background, Function3 dismissContent, Composer composer, int changed, int defaults) {
        // The masks come from the caller as they are, so a bit set in defaults makes the library
        // use its own value for that argument.
        SwipeToDismissKt.SwipeToDismiss(state, modifier, directions, dismissThresholds, background, dismissContent, composer, changed, defaults);
    }

    /** rememberDismissState with the default initial value and the given confirmStateChange. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static DismissState b(Function1 confirmStateChange, Composer composer) {
        // Defaults mask 1 marks the first argument as left out, so the library's own initial value
        // replaces the null passed here.
        return SwipeToDismissKt.rememberDismissState((DismissValue) null, (Function1<? super DismissValue, Boolean>) confirmStateChange, composer, 0, 1);
    }
}
