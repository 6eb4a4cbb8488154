/*
 * Runs a camera binder's bind call as a composition effect, once for each key value.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.camera2.LifecycleCameraBinder

/** androidx.compose.runtime.LaunchedEffect(key) running a camera binder. */
internal object Effects {
    /**
     * The running effect keeps the binder it captured; a new binder passed with an equal key is
     * not bound until key changes.
     */
    private val effect: @Composable (Any?, LifecycleCameraBinder) -> Unit = { key, binder -> LaunchedEffect(key) { binder.bind() } }

    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(key: Any?, binder: LifecycleCameraBinder, composer: Composer) {
        // Invokes the effect lambda with the caller's composer and changed flags of 0.
        compose.composable<(Any?, LifecycleCameraBinder, Composer, Int) -> Unit>(effect)(key, binder, composer, 0)
    }
}
