package shared

import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector

/** androidx.camera.core.CameraSelector made from a builder's camera filters (the library's constructor is package-private). */
fun LensSelector(filters: LinkedHashSet<*>): CameraSelector {
    val builder = CameraSelector.Builder()
    for (filter in filters) {
        builder.addCameraFilter(filter as CameraFilter)
    }
    return builder.build()
}
