/*
 * Chains Compose's zIndex onto a modifier for Java callers; among siblings in one parent, higher
 * values draw on top.
 */
package app.ui.product;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** The obfuscated androidx.compose.ui.ZIndexModifierKt: e = zIndex. */
public final class r_2 {
    private r_2() {
    }

    public static Modifier e(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
