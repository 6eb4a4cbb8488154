package graphics;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Packed colour longs for the dialogs' text buttons: BACKGROUND is the light mint among the colours
 * app.theme.Colors builds without naming them.
 */
public final class Colors {
    public static final long BACKGROUND = ColorKt.Color(4293457906L);

    private Colors() {
    }
}
