package theme;

import androidx.compose.ui.graphics.ColorKt;

/** Project colour constants (packed Color longs) the lowered screens read by name. */
public final class AppColors {
    /** Background of the gift card amount field (an outlined text field on the white sheet): white. */
    public static final long inputBackground = ColorKt.Color(0xFFFFFFFFL);

    private AppColors() {
    }
}
