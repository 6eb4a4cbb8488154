package anim

import androidx.compose.ui.unit.IntSize

/**
 * The size lambda of expandVertically / shrinkVertically (index 0 expand, 1 shrink): the width
 * is kept, the height is the given height function of the full height.
 */
class SizeLambda(private val index: Int, private val height: (Int) -> Int) : (IntSize) -> IntSize {
    override fun invoke(size: IntSize): IntSize = IntSize(size.width, height(size.height))
}
