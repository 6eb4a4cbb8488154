/*
 * Holds the colour values the theme reads, each built once from a packed ARGB long through
 * Compose's Color function.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class Colors {
    /**
     * Brand is set in its own declaration, so it is ready before the static block runs; the other
     * fields are assigned there in order.
     */
    public static final long Brand = ColorKt.Color(4278198309L);
    public static final long BrandLight;
    public static final long BrandDark;
    public static final long TranslucentGray;
    public static final long Surface;
    public static final long Highlight;

    static {
        ColorKt.Color(4281552209L);
        BrandLight = ColorKt.Color(4284876042L);
        BrandDark = ColorKt.Color(4278215768L);
        ColorKt.Color(1097364169816L);
        TranslucentGray = ColorKt.Color(2162352866L);
        ColorKt.Color(4292476928L);
        ColorKt.Color(3946007889L);
        Surface = ColorKt.Color(4281552209L);
        ColorKt.Color(4293457906L);
        Highlight = ColorKt.Color(4284905852L);
    }
}
