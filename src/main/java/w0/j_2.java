package w0;

import androidx.compose.foundation.layout.Arrangement;

/** The obfuscated androidx.compose.foundation.layout.Arrangement: a Start, c Top, g SpaceBetween, g(space) spacedBy(space dp). */
public final class j_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private j_2() {
    }

    public static Arrangement.HorizontalOrVertical g(float space) {
        return w0.Arrangements.spacedBy(space);
    }
}
