package composehelpers

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * androidx.compose.ui.platform.ViewCompositionStrategy under the name the project uses; the
 * default strategy is the library's Default.
 */
object ComposeViewStrategy {
    @JvmStatic
    val defaultStrategy: ViewCompositionStrategy
        get() = ViewCompositionStrategy.Default
}
