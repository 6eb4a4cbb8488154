package v1;

import androidx.compose.ui.Modifier;

/** The obfuscated androidx.compose.ui.Modifier.Companion: c is the empty Modifier. */
public final class j_2 {
    public static final Modifier c = Modifier.Companion;

    private j_2() {
    }
}
