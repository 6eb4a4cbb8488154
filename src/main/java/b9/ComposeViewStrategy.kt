package b9

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * Composition strategy a fragment's ComposeView uses: its composition is disposed when the view
 * tree's lifecycle owner is destroyed, so it follows the fragment's view.
 */
object ComposeViewStrategy {
    val disposeStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
