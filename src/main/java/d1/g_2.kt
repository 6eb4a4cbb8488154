/*
 * Builds a rounded shape whose four corners share one radius given in dp.
 */
package d1

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Obfuscated androidx.compose.foundation.shape.RoundedCornerShapeKt: a = RoundedCornerShape(size dp). */
object g_2 {
    /**
     * JvmStatic lets Java callers skip INSTANCE.
     */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
