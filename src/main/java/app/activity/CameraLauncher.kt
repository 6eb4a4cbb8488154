@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.activity

import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * androidx.activity.compose.ManagedActivityResultLauncher as the lowered code builds it: only over
 * the holder (the build keeps no contract state, so the contract is not available from it).
 * Launches hand on to the launcher registered in the holder.
 */
internal class CameraLauncher(private val launcher: ActivityResultLauncherHolder<String>) : ActivityResultLauncher<String>() {

    override fun launch(input: String, options: ActivityOptionsCompat?) {
        launcher.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ActivityResultContract<String, *>
        get() = throw UnsupportedOperationException("This launcher was built without its contract")
}
