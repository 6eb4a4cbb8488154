package ef;

import androidx.compose.ui.text.TextStyle;

import app.theme.AppTypography;

/**
 * Text style constant of the product content column (g): the ingredient lines, set like the icon
 * labels above them (OrderUiKt.showIconLabel's label style, AppTypography.LabelStyle).
 */
public final class b_2 {
    public static final TextStyle g = AppTypography.LabelStyle;

    private b_2() {
    }
}
