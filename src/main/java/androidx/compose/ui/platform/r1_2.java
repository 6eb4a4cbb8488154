/*
 * Holds Compose's software keyboard controller local as a static field for Java callers.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Obfuscated androidx.compose.ui.platform LocalSoftwareKeyboardController holder. */
public final class r1_2 {
    /**
     * The local's value type is nullable, so readers must handle a null controller.
     */
    public static final ProvidableCompositionLocal a = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    private r1_2() {
    }
}
