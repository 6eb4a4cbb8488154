package app.activity

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The composition local behind androidx.activity.compose.LocalActivityResultRegistryOwner, which
 * the lowered code consumes directly. The library keeps it in a private field, so it is read from
 * there.
 */
object RegistryOwnerLocal {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val local: ProvidableCompositionLocal<ActivityResultRegistryOwner?> =
        LocalActivityResultRegistryOwner::class.java.getDeclaredField("LocalComposition")
            .apply { isAccessible = true }
            .get(null) as ProvidableCompositionLocal<ActivityResultRegistryOwner?>
}
