/*
 * Exposes Material's shapes composition local as a static field; the file-level suppression is
 * what allows referencing the library's non-public LocalShapes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material.LocalShapes
import androidx.compose.material.Shapes
import androidx.compose.runtime.ProvidableCompositionLocal

/** androidx.compose.material.ShapesKt's LocalShapes under the name OrderUiKt reads. */
object ShapesLocal {
    @JvmField
    val local: ProvidableCompositionLocal<Shapes> = LocalShapes
}
