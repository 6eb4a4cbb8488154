package app.verification;

/**
 * The obfuscated androidx.compose.material OutlinedTextFieldInnerPadding (a, in dp): the gap the
 * outline leaves on each side of the label; 4.dp in the library (private there, so its value is
 * kept here).
 */
public final class v2_2 {
    public static final float a = 4f;

    private v2_2() {
    }
}
