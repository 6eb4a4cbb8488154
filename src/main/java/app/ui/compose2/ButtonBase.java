/*
 * Passes each argument of a Java caller's Button call straight to Material's Button; no default is
 * filled in here, the library resolves them.
 */
package app.ui.compose2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * androidx.compose.material.Button under the project's renamed name, for lowered callers that pass
 * their composer, changed flags and defaults mask.
 */
public final class ButtonBase {

    /**
     * Private, since the class only holds a static forwarder.
     */
    private ButtonBase() {
    }

    /**
     * The suppressions cover the raw Function0 and Function3 handed on to the library's typed
     * parameters.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
            Function3 content, Composer composer, int changed, int defaults) {
        // The argument order must match the library's parameter order; a set bit in defaults makes
        // it use its own default instead of the value passed.
        ButtonKt.Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content,
                composer, changed, defaults);
    }
}
