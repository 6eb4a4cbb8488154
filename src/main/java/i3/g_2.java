package i3;

/**
 * The obfuscated boxed androidx.compose.ui.unit.IntOffset: holds the packed value (x in the high
 * 32 bits, y in the low); c is the IntOffset.Companion read before building one.
 */
public final class g_2 {
    public static final int c = 0;
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }
}
