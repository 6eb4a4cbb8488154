/*
 * Java entry to AnimatedVisibility; every argument is passed through unchanged.
 */
package visibility;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** androidx.compose.animation.AnimatedVisibility (visible, modifier, enter, exit, label, content) under the name ScreenComposablesKt calls. */
public final class Visibility {

    private Visibility() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void animated(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are the caller's masks: a set defaults bit makes AnimatedVisibility
        // use its own default for that argument instead of the value given, and content receives
        // the visibility scope, composer and changed mask.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
