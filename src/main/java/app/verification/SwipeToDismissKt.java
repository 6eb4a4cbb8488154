/*
 * Static forwards to Material's swipe-to-dismiss for Java callers: SwipeToDismiss passes straight
 * through, and b hands the confirm callback and the composer to l4_2.b.
 */
package app.verification;

import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * androidx.compose.material.SwipeToDismissKt under the name NotificationItemsContent uses:
 * SwipeToDismiss as it is, b = rememberDismissState (as l4_2.b).
 */
public final class SwipeToDismissKt {
    private SwipeToDismissKt() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SwipeToDismiss(DismissState state, Modifier modifier, Set<? extends DismissDirection> directions, Function1 dismissThresholds,
            Function3 background, Function3 dismissContent, Composer composer, int changed, int defaults) {
        // The changed and defaults ints are passed unchanged, so their bits must follow the
        // positions of the library's own parameters, with state first.
        androidx.compose.material.SwipeToDismissKt.SwipeToDismiss(state, modifier, directions, dismissThresholds, background, dismissContent, composer, changed, defaults);
    }

    @SuppressWarnings("rawtypes")
    public static DismissState b(Function1 confirmStateChange, Composer composer) {
        // Returns whatever l4_2.b gives for this callback and composer.
        return l4_2.b(confirmStateChange, composer);
    }
}
