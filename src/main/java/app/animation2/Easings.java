package app.animation2;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** androidx.compose.animation.core.EasingKt under the project's renamed name: Standard is FastOutSlowInEasing. */
public final class Easings {
    public static final Easing Standard = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
