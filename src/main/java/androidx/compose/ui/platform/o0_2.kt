/*
 * Republishes Android-specific Compose locals (configuration, context, image vector cache and
 * lifecycle owner) as static fields for Java callers. The suppressions let this code reach
 * LocalImageVectorCache, which the library keeps internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.res.ImageVectorCache

/** Obfuscated androidx.compose.ui.platform.AndroidCompositionLocals_androidKt locals, in declaration order: a LocalConfiguration, b LocalContext, c LocalImageVectorCache. */
object o0_2 {
    /**
     * Reading this local inside a composition makes that composition recompose when the
     * configuration changes, for example on rotation.
     */
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /**
     * The name is fully qualified so that it points at the library's internal local, which is not
     * imported.
     */
    @JvmField
    val c: ProvidableCompositionLocal<ImageVectorCache> = androidx.compose.ui.platform.LocalImageVectorCache

    /** d LocalLifecycleOwner (read by ComposeScreensKt's barcode scanner) */
    @JvmField
    @Suppress("DEPRECATION")
    val d: ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> = LocalLifecycleOwner
}
