package s7;

/** The obfuscated androidx.compose.ui.unit.IntOffsetKt: a = IntOffset(x, y) as its packed value. */
public final class w_2 {
    private w_2() {
    }

    public static long a(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
