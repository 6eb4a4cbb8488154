package i3;

/** Obfuscated androidx.compose.ui.unit.TextUnit accessors on the packed value: b rawType, d value. */
public final class k_2 {
    private k_2() {
    }

    /** rawType: the unit bits of the packed value. */
    public static long b(long textUnit) {
        return textUnit & 0xFF00000000L;
    }

    /** value: the float in the low 32 bits. */
    public static float d(long textUnit) {
        return Float.intBitsToFloat((int) (textUnit & 0xFFFFFFFFL));
    }
}
