package app.verification;

import androidx.compose.material.DismissDirection;

/** The obfuscated androidx.compose.material.DismissDirection constants the cart rows use. */
public final class a1_2 {
    public static final DismissDirection EndToStart = DismissDirection.EndToStart;

    private a1_2() {
    }
}
