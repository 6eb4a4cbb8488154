package app.ui.text;

/** androidx.compose.ui.text.font.FontWeight.Companion's weights under the name the merged ScreenLambda reads. */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight Bold =
            androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    private FontWeight() {
    }
}
