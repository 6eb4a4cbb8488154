/*
 * Wraps a ScopeUpdateScope so that an untyped two-argument lambda can be registered as its
 * recompose block.
 */
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/** The obfuscated androidx.compose.runtime.ScopeUpdateScope: b = updateScope. */
open class z1_2(private val scope: ScopeUpdateScope) {
    @Suppress("UNCHECKED_CAST")
    fun b(block: Function2<*, *, *>) = scope.updateScope(block as (Composer, Int) -> Unit)
}
