@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.activity

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State

/**
 * The DisposableEffect of rememberLauncherForActivityResult: registers the contract under key on
 * the registry, keeps the launcher in the holder and passes every result to the current onResult;
 * unregisters when the effect leaves. kind is the build's merged-lambda selector (0 here).
 */
internal class LauncherRegistration(
    private val launcher: ActivityResultLauncherHolder<String>,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract<String, *>,
    private val currentOnResult: State<*>,
    private val kind: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        launcher.launcher = registry.register(key, contract as ActivityResultContract<String, Any?>) {
            (currentOnResult.value as (Any?) -> Any?).invoke(it)
        }
        return with(scope) { onDispose { launcher.unregister() } }
    }
}
