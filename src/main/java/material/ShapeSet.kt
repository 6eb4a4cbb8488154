package material

import androidx.compose.material.Shapes
import androidx.compose.ui.graphics.Shape

/** androidx.compose.material.Shapes as LocalShapes holds it; shape is its small shape. */
object ShapeSet {
    @JvmStatic
    fun shape(shapes: Any?): Shape = (shapes as Shapes).small
}
