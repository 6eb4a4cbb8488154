@file:OptIn(InternalComposeApi::class)

package app.ui.resources

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Compose's AndroidCompositionLocals resources() (reads LocalConfiguration so it recomposes on changes) under the name ComposeResourceUtils uses. */
object LocalResources {
    @JvmStatic
    fun get(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return (composer.consume(LocalContext) as Context).resources
    }
}
