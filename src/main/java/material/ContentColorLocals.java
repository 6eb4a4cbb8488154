package material;

import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The composition local that carries Material's Typography (MaterialTheme's text styles), under the
 * name the lowered code reads it by.
 */
public final class ContentColorLocals {
    public static final ProvidableCompositionLocal textStylesKey = TypographyKt.getLocalTypography();

    private ContentColorLocals() {
    }
}
