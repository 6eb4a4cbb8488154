package k1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The obfuscated androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller that
 * rememberCoroutineScope remembers: it holds the scope ([X]) and cancels it when it leaves the
 * composition.
 */
class i0_2(@JvmField val X: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = X.cancel()

    override fun onAbandoned() = X.cancel()
}
