package runtime

import androidx.compose.runtime.ScopeUpdateScope

/**
 * The obfuscated androidx.compose.runtime.ScopeUpdateScope under the name OrderUiKt and CartItemsKt
 * import: b = updateScope (as k1.z1_2) for OrderUiKt, updateScope itself for CartItemsKt.
 */
class RecomposeScope(scope: ScopeUpdateScope) : k1.z1_2(scope), ScopeUpdateScope by scope
