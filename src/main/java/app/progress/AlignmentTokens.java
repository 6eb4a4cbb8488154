/*
 * Reads Compose's alignment values once, when the class is initialised, and keeps them in static
 * fields, both as Compose types and wrapped in the project's alignment wrappers.
 */
package app.progress;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion under the project's renamed name. */
public final class AlignmentTokens {
    /**
     * Static fields are set in declaration order, so the lower-case fields below can read these
     * ones.
     */
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    // The same under the names OrderUiKt reads them by, typed by its wrapper names.
    public static final Alignment center = Center;
    /**
     * Each wrapper is built once here, and every reader shares the same instance.
     */
    public static final uimodifier.VerticalAlignment top = new uimodifier.VerticalAlignment(Top);
    public static final uimodifier.VerticalAlignment centerVertically = new uimodifier.VerticalAlignment(CenterVertically);
    public static final app.ui.layout.HorizontalAlignment start = new app.ui.layout.HorizontalAlignment(Start);
    public static final app.ui.layout.HorizontalAlignment centerHorizontally =
            new app.ui.layout.HorizontalAlignment(Alignment.Companion.getCenterHorizontally());

    private AlignmentTokens() {
    }
}
