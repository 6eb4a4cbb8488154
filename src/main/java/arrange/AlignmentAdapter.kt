package arrange

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment lambda Arrangement.spacedBy(space, alignment: Alignment.Vertical) builds: the
 * offset of the remaining size under alignment (kind 0 is that vertical form).
 */
class AlignmentAdapter(@JvmField val alignment: Alignment.Vertical, private val kind: Int) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = alignment.align(0, size)
}
