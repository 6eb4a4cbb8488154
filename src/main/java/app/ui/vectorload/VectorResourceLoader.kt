/*
 * Exposes Compose's internal vector-resource parser as a static call; the file-wide suppressions
 * are what let this file name those internal types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package app.ui.vectorload

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.loadVectorResourceInner

/** androidx.compose.ui.res.VectorResources_androidKt.loadVectorResourceInner under the name ComposeResourceUtils uses. */
object VectorResourceLoader {
    /**
     * Passes the theme, which may be null, and the changingConfigurations flags through unchanged,
     * and returns the library's parsed entry.
     */
    @JvmStatic
    fun load(theme: Resources.Theme?, resources: Resources, parser: XmlResourceParser, changingConfigurations: Int): ImageVectorCache.ImageVectorEntry =
        loadVectorResourceInner(theme, resources, parser, changingConfigurations)
}
