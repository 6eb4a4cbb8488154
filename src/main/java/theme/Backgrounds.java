package theme;

/**
 * Background colours (packed androidx.compose.ui.graphics.Color values) under the names
 * ScreenComposablesKt uses: the waiting room is drawn on the app's swamp green (vmp_swamp).
 */
public final class Backgrounds {
    public static final long WAITING_ROOM = androidx.compose.ui.graphics.ColorKt.Color(0xFF0E2A2B);

    private Backgrounds() {
    }
}
