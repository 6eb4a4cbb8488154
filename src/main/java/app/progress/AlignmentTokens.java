package app.progress;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion under the project's renamed name. */
public final class AlignmentTokens {
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();

    private AlignmentTokens() {
    }
}
