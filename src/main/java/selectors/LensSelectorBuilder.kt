package selectors

import androidx.camera.core.CameraFilter
import androidx.camera.core.impl.LensFacingCameraFilter

/**
 * androidx.camera.core.CameraSelector.Builder under the project's renamed name, keeping its
 * camera filters readable (the library's set is private); kind is the merged-constructor selector.
 */
@Suppress("UNUSED_PARAMETER")
class LensSelectorBuilder(kind: Int) {
    val filters: LinkedHashSet<CameraFilter> = LinkedHashSet()

    fun requireLensFacing(lensFacing: Int): LensSelectorBuilder {
        filters.add(LensFacingCameraFilter(lensFacing))
        return this
    }
}
