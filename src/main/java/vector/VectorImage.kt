package vector

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * androidx.compose.ui.graphics.vector.ImageVector as OrderUiKt holds it: the loaded vector, and the
 * companion access (initMarker) read before ImageVector.vectorResource.
 */
class VectorImage(val imageVector: ImageVector) {
    companion object {
        @JvmField
        val initMarker: Int = 0
    }
}
