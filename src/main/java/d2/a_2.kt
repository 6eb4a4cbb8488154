/*
 * Paints an ImageBitmap by handing its size and its drawing to a BitmapPainter.
 */
package d2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** The obfuscated androidx.compose.ui.graphics.painter.BitmapPainter(image), handing on to the real one. */
class a_2(image: ImageBitmap) : Painter() {
    /**
     * One BitmapPainter is made per instance, at construction.
     */
    private val painter = BitmapPainter(image)

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun DrawScope.onDraw() {
        // The bitmap is scaled to fill the whole area of this draw scope.
        with(painter) { draw(size) }
    }
}
