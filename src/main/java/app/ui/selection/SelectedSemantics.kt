/*
 * A semantics block that writes the stored selected flag onto the receiver each time it is
 * applied, so accessibility services report the node's selection state.
 */
package app.ui.selection

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/** The semantics block of androidx.compose.foundation.selection.selectable: sets selected. */
class SelectedSemantics(private val arity: Int, private val selected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
    }
}
