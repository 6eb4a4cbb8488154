package app.ui.lambdas

import androidx.compose.runtime.Composable

/**
 * Composable singletons under the merged name ProductDisplayDefaults reads: themeContent is the
 * lambda behind its defaultTheme, which nothing in the app reads or draws, so it shows nothing.
 */
object StringResources {
    @JvmField
    val themeContent: @Composable () -> Unit = {}
}
