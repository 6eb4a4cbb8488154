/*
 * Lets Java code call rememberVectorPainter with an explicit Composer.
 */
package app.ui.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/** androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter under the name ComposeResourceUtils uses (explicit composer). */
object VectorPainters {
    private val remember: @Composable (ImageVector) -> VectorPainter = { rememberVectorPainter(it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberVectorPainter(image: ImageVector, composer: Composer): VectorPainter =
        (remember as (ImageVector, Composer, Int) -> VectorPainter)(image, composer, 0)
}
