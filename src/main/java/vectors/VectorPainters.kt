/*
 * Loads a vector drawable resource as a painter that is remembered in the calling composition, for
 * Java callers that pass the composer themselves.
 */
package vectors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource

/** rememberVectorPainter(ImageVector.vectorResource(id)) under the name ScreenComposablesKt calls with the explicit composer. */
object VectorPainters {
    private val loadBlock: @Composable (Int) -> Painter = { id -> rememberVectorPainter(ImageVector.vectorResource(id)) }

    /**
     * The cast reaches the lambda's compiled form, which takes the composer and a changed mask
     * after the id; mask 0 carries no stability information about the id.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun load(id: Int, composer: Composer): Painter = (loadBlock as (Int, Composer, Int) -> Painter)(id, composer, 0)
}
