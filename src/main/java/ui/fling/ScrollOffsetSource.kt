/*
 * Handles nested scroll: only when reverseDirection is set and the source is 1 does it claim
 * vertical scroll through offsetMapper. It claims negative available scroll in onPreScroll and
 * positive available scroll in onPostScroll. Claimed amounts are packed with x as 0. onPreFling
 * ignores both checks and always passes the fling to flingAnimation.
 */
package ui.fling

import app.lifecycle.LifecycleScopes
import app.ui.util.ComposeResourceUtils
import ui.geometry.OffsetValues
import ui.nestedscroll.NestedScrollHandler
import ui.velocity.FlingVelocity

class ScrollOffsetSource(
    val offsetMapper: (Float) -> Float,
    val flingAnimation: suspend (Float) -> Float,
    val reverseDirection: Boolean
) : NestedScrollHandler {

    override fun onPostScroll(source: Int, consumedScroll: Long, available: Long): Long {
        if (!reverseDirection) return OffsetValues.ZERO
        if (source != 1) return OffsetValues.ZERO
        val shortValue = OffsetValues.y(available)
        // Zero and NaN also fail this test, so nothing is claimed for them.
        if (!(shortValue > 0f)) return OffsetValues.ZERO
        val dayOfMonth = ComposeResourceUtils.packFloats(0f, offsetMapper(shortValue))
        return dayOfMonth
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        if (!reverseDirection) return OffsetValues.ZERO
        if (source != 1) return OffsetValues.ZERO
        val shortValue = OffsetValues.y(available)
        if (!(shortValue < 0f)) return OffsetValues.ZERO
        val dayOfMonth = ComposeResourceUtils.packFloats(0f, offsetMapper(shortValue))
        return dayOfMonth
    }

    override suspend fun onPreFling(available: Long): FlingVelocity {
        // Only the vertical velocity is passed in, and the returned amount becomes the consumed y
        // velocity.
        val shortValue = flingAnimation(FlingVelocity.y(available))
        return FlingVelocity(LifecycleScopes.packFloats(0f, shortValue))
    }
}
