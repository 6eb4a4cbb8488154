/*
 * Exposes Compose's alignment constants as static fields for Java callers, so they need not go
 * through Alignment.Companion. Each field is read once, when the class is initialised.
 */
package align;

import androidx.compose.ui.Alignment;

/** androidx.compose.ui.Alignment.Companion values under the names ScreenComposablesKt uses. */
public final class Alignments {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    /**
     * These three are Alignment.Vertical values, which place content along a row's height only,
     * not two-dimensional Alignment values.
     */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();

    /**
     * The constructor is private so that no instance can be made from outside; the class only
     * holds constants.
     */
    private Alignments() {
    }
}
