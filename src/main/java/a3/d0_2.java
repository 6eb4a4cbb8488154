/*
 * Holds Compose's bold font weight in a static field that Java code can read.
 */
package a3;

import androidx.compose.ui.text.font.FontWeight;

/** Obfuscated androidx.compose.ui.text.font.FontWeight.Companion constant: q0 Bold. */
public final class d0_2 {
    public static final FontWeight q0 = FontWeight.Companion.getBold();

    private d0_2() {
    }
}
