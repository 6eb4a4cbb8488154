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
}
