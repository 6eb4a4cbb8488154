package app.verification;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;

/**
 * androidx.compose.material.Typography (the theme's type scale) under the names lowered code reads
 * its styles by: titleStyle is h6 (Material's title style), bodyStyle is body1.
 */
public final class TextStyleLocals {
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;

    public TextStyleLocals(Typography typography) {
        this.titleStyle = typography.getH6();
        this.bodyStyle = typography.getBody1();
    }
}
