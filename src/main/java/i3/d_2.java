package i3;

/** The obfuscated androidx.compose.ui.unit.Dp.Companion, which lowered code reads (Y) before building Dp values. */
public final class d_2 {
    public static final int Y = 0;

    private d_2() {
    }
}
