package i3;

/**
 * The obfuscated androidx.compose.ui.unit.Dp class as lowered layout code touches it (Y) before
 * building dp-based arrangements and paddings; the readers keep the value in an unused local.
 */
public final class d_2 {
    public static final int Y = 0;

    private d_2() {
    }
}
