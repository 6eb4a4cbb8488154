/*
 * Holds the library's top, start, end and center arrangements as static constants read once at
 * class load. spacedBy goes through a Kotlin helper because Java cannot build the Dp value
 * directly.
 */
package arrange;

import androidx.compose.foundation.layout.Arrangement;

/** androidx.compose.foundation.layout.Arrangement values under the names ScreenComposablesKt uses; spacedBy takes dp. */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();

    private Arrangements() {
    }

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        // space is a plain float in dp; for example 8f gives gaps of 8.dp between children.
        return Arrangements_kt.spacedBy(space);
    }
}
