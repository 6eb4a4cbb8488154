/*
 * Composes content inside a Box that passes its minimum constraints on to that content. Java
 * callers supply the content as an untyped lambda, together with a Composer.
 */
package k7

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Box(modifier, propagateMinConstraints = true) { content() } for k7.a_2.b (CoreTextFieldRootBox). */
object TextFieldRootBox {
    /**
     * The untyped content is cast to a composable lambda without a check, so it has to be one.
     */
    private val rootBox: @Composable (Modifier, Function2<*, *, *>) -> Unit = { modifier, content ->
        @Suppress("UNCHECKED_CAST")
        val inner = content as @Composable () -> Unit
        Box(modifier, propagateMinConstraints = true) {
            inner()
        }
    }

    /**
     * The caller's changed value is not read; 0 goes to the lambda instead.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun box(modifier: Modifier, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        compose.composable<(Modifier, Function2<*, *, *>, Composer, Int) -> Unit>(rootBox)(modifier, content, composer, 0)
}
