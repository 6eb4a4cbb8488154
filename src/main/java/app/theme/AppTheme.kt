package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * AppTypography.SyvavexTheme for Kotlin callers: content gets the default palette and the app's
 * type scale.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = AppTypography.DefaultColors,
        typography = AppTypography.AppTypographyScale,
        content = content
    )
}
