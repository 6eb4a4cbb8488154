/*
 * Holds scroll state for a pager as a ScrollableState. Scrolling goes to an inner ScrollableState
 * that forwards each delta to onScroll, and scroll first waits for the first layout pass.
 * Can-scroll flags and layout info live in Compose mutable state, so reads of them are observed.
 * The other fields hold prefetch, snapping, animation and measurement bookkeeping, and the Saver
 * keeps layoutState's index and scroll offset.
 */
package app.ui.pager

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.unit.Constraints

import interaction.InteractionTracker

import app.loader.LoaderStore

import lazylayout.AnimationCache
import lazylayout.LookaheadState
import lazylayout.PrefetchRequest
import lazylayout.PrefetchScheduler

import snapping.SnapPosition

import tracking.ScrollTracker

class PagerState(offscreenLimit: Int, currentPage: Int) : ScrollableState {
    var scrollToBeConsumed = 0f

    var prefetchRequest: PrefetchRequest? = null

    var scrollingForward = false

    var remeasurement: LoaderStore? = null

    val layoutState = PaymentPreferences(offscreenLimit, currentPage, 0)

    /**
     * Kotlin runs initializers and init blocks in textual order, so ScrollTracker receives this
     * while only the fields above it are set. Moving declarations across this block changes what
     * it sees.
     */
    init {
        ScrollTracker(this)
    }

    val layoutInfoState = mutableStateOf<LayoutInfo>(AddressState)

    val interactionSource = InteractionTracker()

    val scrollableState = ScrollableState { delta -> onScroll(delta) }

    val scrollEnabled: Boolean = true

    var pendingScrollDuringPrefetch = -1

    val layoutObserver = LayoutObserver(this, 0)

    val animationCache = AnimationCache()

    val itemTracker = ItemTracker(0)

    val snapPosition = SnapPosition(12)

    var lastScroll = Constraints()

    val prefetchScheduler = PrefetchScheduler()

    val canScrollBackwardState = mutableStateOf(false)

    val canScrollForwardState = mutableStateOf(false)

    val lookaheadState = LookaheadState()

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * Unlike scroll, this does not wait for layout and goes straight to the inner state.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // scrolling has to wait until the first layout pass is done
        animationCache.awaitLayout()
        scrollableState.scroll(scrollPriority, block)
    }

    val layoutInfo: LayoutInfo
        get() = layoutInfoState.value

    companion object {
        /**
         * Saves a two-int list and restores by passing its first and second entries to the
         * constructor in that order.
         */
        val Saver: Saver<PagerState, *> = listSaver<PagerState, Int>(
            save = { listOf(it.layoutState.index, it.layoutState.scrollOffset) },
            restore = {
                PagerState(it[0], it[1])
            }
        )
    }

}
