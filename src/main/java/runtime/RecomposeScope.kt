package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The obfuscated androidx.compose.runtime.ScopeUpdateScope under the name OrderUiKt and CartItemsKt
 * import: b = updateScope (as k1.z1_2) for OrderUiKt, updateScope itself for CartItemsKt.
 */
class RecomposeScope(scope: ScopeUpdateScope) : k1.z1_2(scope), ScopeUpdateScope by scope {
    /** updateScope for a restart lambda typed as the untyped app.functions.TwoArgFunction */
    fun updateScope(block: app.functions.TwoArgFunction) {
        val restart: (Composer, Int) -> Unit = { composer, changed -> block.invoke(composer, changed) }
        (this as ScopeUpdateScope).updateScope(restart)
    }
}
