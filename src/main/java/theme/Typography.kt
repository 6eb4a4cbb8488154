package theme

import app.theme.AppTypography
import material.TypeScale
import text.TextStyleSpec

/** The app's text styles (app.theme.AppTypography) under the names ScreenComposablesKt uses. */
object Typography {
    @JvmField
    val BODY = TextStyleSpec(AppTypography.BodyStyle)

    @JvmField
    val TYPE_SCALE = TypeScale(AppTypography.AppTypographyScale)

    /** Body text with font size and line height multiplied by scale. */
    @JvmStatic
    fun scaledBody(scale: Double): TextStyleSpec = TextStyleSpec(AppTypography.scaledStyle(scale))

    /** Body text in bold: the body style with FontWeight.Bold. */
    @JvmField
    val BODY_BOLD = TextStyleSpec(AppTypography.BodyStyle.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))

    /** Card rows: the body style in the default text colour, bold. */
    @JvmField
    val CARD_TEXT = TextStyleSpec(
        AppTypography.BodyStyle.copy(color = androidx.compose.ui.graphics.Color(graphics.TextColors.DEFAULT.toULong()),
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
    )
}
