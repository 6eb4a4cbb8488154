package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Arrangement.SpacedAligned as the lowered code builds it (space in dp, rtlMirror, the alignment
 * lambda): vertically it is Arrangement.spacedBy(space, the adapter's alignment); horizontally
 * Arrangement.spacedBy(space), mirrored in RTL only when rtlMirror is set.
 */
class SpacedArrangement(space: Int, rtlMirror: Boolean, alignment: AlignmentAdapter) : Arrangement.HorizontalOrVertical {
    private val vertical: Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment.alignment)
    private val horizontal: Arrangement.Horizontal =
        if (rtlMirror) Arrangement.spacedBy(space.dp) else Arrangement.Absolute.spacedBy(space.dp)

    override val spacing: Dp = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(vertical) { arrange(totalSize, sizes, outPositions) }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
        with(horizontal) { arrange(totalSize, sizes, layoutDirection, outPositions) }
}
