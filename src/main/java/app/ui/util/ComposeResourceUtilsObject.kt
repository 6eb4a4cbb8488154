package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/**
 * The helpers of ComposeResourceUtils.kt as its callers (Java and Kotlin) reach them, through a
 * class named ComposeResourceUtils.
 */
object ComposeResourceUtils {

    private val painterResourceContent: @Composable (Int) -> Painter = { id -> androidx.compose.ui.res.painterResource(id) }

    /**
     * x in the high 32 bits and y in the low 32 bits, as ComposeResourceUtils.kt's packFloats and
     * Compose's Offset pack them.
     */
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long =
        (java.lang.Float.floatToIntBits(x).toLong() shl 32) or (java.lang.Float.floatToIntBits(y).toLong() and 0xFFFFFFFFL)

    /**
     * androidx.compose.ui.res.painterResource(id) for the lowered callers that pass their composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(id: Int, composer: Composer): Painter =
        (painterResourceContent as (Int, Composer, Int) -> Painter)(id, composer, 0)

    private val colorResourceContent: @Composable (Int) -> androidx.compose.ui.graphics.Color =
        { id -> androidx.compose.ui.res.colorResource(id) }

    /**
     * androidx.compose.ui.res.colorResource(id) for the lowered callers that pass their composer
     * (m): the Color's packed value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun m(id: Int, composer: Composer): Long =
        (colorResourceContent as (Int, Composer, Int) -> androidx.compose.ui.graphics.Color)(id, composer, 0).value.toLong()

    /**
     * androidx.compose.ui.unit.sp for an Int (y): the TextUnit's packed value, the unit type (Sp = 1)
     * in the high 32 bits and the float's bits in the low 32 bits, as Compose packs it.
     */
    @JvmStatic
    fun y(value: Int): Long =
        (1L shl 32) or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xFFFFFFFFL)
}
