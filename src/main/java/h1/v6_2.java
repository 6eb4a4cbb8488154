/*
 * Holds Material's typography CompositionLocal in a static field, read once when the class loads.
 */
package h1;

import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Obfuscated androidx.compose.material.TypographyKt: b_3 = LocalTypography. */
public final class v6_2 {
    public static final ProvidableCompositionLocal b_3 = TypographyKt.getLocalTypography();

    private v6_2() {
    }
}
