package feature

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * ContentCard's animated content: shows label as a Material Text. changed is ContentCard's dirty
 * mask; label's three bits (0x380) are shifted down into the text call's first slot.
 */
class ContentLabel(private val label: String?, private val changed: Int) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val textBlock: @Composable (String) -> Unit = { text -> Text(text) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) {
        compose.composable<(String, Composer, Int) -> Unit>(textBlock)(label ?: "", composer, (changed shr 6) and 0xe)
    }
}
