package measure;

import androidx.compose.ui.layout.MeasurePolicy;

/** androidx.compose.ui.layout.MeasurePolicy as ScreenComposablesKt holds it (from the arrange.*Policy shims). */
public final class Measurer {
    public final MeasurePolicy policy;

    public Measurer(MeasurePolicy policy) {
        this.policy = policy;
    }
}
