package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Packed text colour longs for the theme's text styles: DEFAULT is the dark slate and ACCENT the
 * red among the colours app.theme.Colors builds without naming them.
 */
public final class TextColors {
    public static final long DEFAULT = ColorKt.Color(4281552209L);
    public static final long ACCENT = ColorKt.Color(4292476928L);

    private TextColors() {
    }
}
