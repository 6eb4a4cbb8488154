package e1

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/**
 * The obfuscated androidx.compose.foundation.text.KeyboardActions(onDone, onGo, onNext,
 * onPrevious, onSearch, onSend) as lowered code builds it: (onDone, defaults); the other actions
 * are left unset. [actions] is the real KeyboardActions.
 */
class y0_2(onDone: Function1<*, *>?, defaults: Int) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val actions: KeyboardActions = KeyboardActions(
        onDone = if (defaults and 1 != 0) null else onDone as (KeyboardActionScope.() -> Unit)?
    )
}
