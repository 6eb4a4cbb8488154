package sc;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * The obfuscated androidx.compose.animation.AnimatedVisibilityKt: c = AnimatedVisibility(visible,
 * modifier, enter, exit, label, content) with the lowered transition objects handed on as the real
 * transitions they hold.
 */
public final class j_2 {
    private j_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(boolean visible, Modifier modifier, app.animation.l0_2 enter, app.animation.m0_2 exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter.transition, exit.transition, label, content, composer, changed, defaults);
    }
}
