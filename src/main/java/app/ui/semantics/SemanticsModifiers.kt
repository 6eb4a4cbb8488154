/*
 * Lets Java callers add a semantics block to a modifier; when mergeDescendants is true, the
 * semantics of the node's children are merged into its own, as with the library's semantics
 * modifier.
 */
package app.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** androidx.compose.ui.semantics.SemanticsModifierKt.semantics under the name ComposeResourceUtils uses. */
object SemanticsModifiers {
    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
