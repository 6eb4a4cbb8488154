package nf;

import androidx.compose.ui.Alignment;

/**
 * The obfuscated androidx.compose.ui.Alignment.Companion constants: r0 TopStart, t0 Center,
 * x0 Top, y0 CenterVertically, A0 Start, B0 CenterHorizontally.
 */
public final class k_2 {
    public static final Alignment r0 = Alignment.Companion.getTopStart();
    public static final Alignment t0 = Alignment.Companion.getCenter();
    public static final Alignment.Vertical x0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical y0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal A0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal B0 = Alignment.Companion.getCenterHorizontally();

    private k_2() {
    }

    /** BottomCenter */
    public static final Alignment v0 = Alignment.Companion.getBottomCenter();
}
