/*
 * Forwards to Compose's pointerInput with the modifier passed explicitly. When key changes, the
 * running block is cancelled and started again.
 */
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** androidx.compose.ui.input.pointer.pointerInput under the project's renamed name. */
object PointerInputs {
    fun pointerInput(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit): Modifier = modifier.pointerInput(key, block)
}
