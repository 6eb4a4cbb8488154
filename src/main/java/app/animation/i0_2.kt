package app.animation

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The obfuscated slide offset lambda of androidx.compose.animation's slideInVertically (mode 2)
 * and slideOutVertically (mode 3): the full size's height goes through the caller's offset
 * function, the result is the y offset.
 */
class i0_2(private val mode: Int, private val offsetY: Function1<*, *>) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(fullSize: IntSize): IntOffset = IntOffset(0, (offsetY as (Int) -> Int)(fullSize.height))
}
