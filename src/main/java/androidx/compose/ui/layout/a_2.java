/*
 * Java-facing helpers: one wraps Compose's materializerOf result for a modifier in an r1.d_2, and
 * the other tags a modifier with a layout id.
 */
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

/** The obfuscated name of androidx.compose.ui.layout.LayoutKt's materializerOf (@PublishedApi). */
public final class a_2 {
    /**
     * Only static helpers are used, so no instances are made.
     */
    private a_2() {
    }

    public static r1.d_2 m(Modifier modifier) {
        return new r1.d_2(LayoutKt.materializerOf(modifier));
    }

    /** layoutId(id) */
    public static Modifier l(Modifier modifier, Object layoutId) {
        return LayoutIdKt.layoutId(modifier, layoutId);
    }
}
