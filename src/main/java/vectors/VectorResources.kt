/*
 * Loads an ImageVector from a resource id inside a composition and wraps it in a VectorImage for
 * Java callers.
 */
package vectors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import vector.VectorImage

/** androidx.compose.ui.res.VectorResources_androidKt's ImageVector.vectorResource(id) under the name OrderUiKt calls. */
object VectorResources {
    private val load: @Composable (Int) -> ImageVector = { id -> ImageVector.vectorResource(id) }

    /**
     * As in VectorPainters, the composer and changed mask 0 follow the id; the loaded vector is
     * wrapped as it is.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vectorResource(id: Int, composer: Composer): VectorImage =
        VectorImage((load as (Int, Composer, Int) -> ImageVector)(id, composer, 0))
}
