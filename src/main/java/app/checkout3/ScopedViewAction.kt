/*
 * Creates a platform view through the factory, reports its starting size, then keeps it tied to
 * snapshot state until the coroutine ends. A child coroutine collects the view's own flow, while
 * this one collects a snapshot flow built from the size, alpha and other states. sizeRef and
 * onChange are shared with that snapshot collector, and the view is dismissed on completion or
 * cancellation.
 */
package app.checkout3

import android.view.View
import core.TaskScope
import flow.FlowCollectorBlock
import app.checkout.payment.FlowOperator
import app.checkout.payment.SharedCollector
import helpers.SizeConversions
import refs.LongBox
import sinks.NoOpSink
import snapshots.SnapshotFlows
import state.MutableValueHolder
import state.ValueHolder
import app.ui.compose2.Coroutines
import units.ScreenDensity
import units.SizeValue

class ScopedViewAction(
    val factory: ViewFactory,
    val owner: ViewOwner,
    val view: View,
    val density: ScreenDensity,
    val elevation: Float,
    val flowScope: SharedCollector,
    val onChange: ValueHolder<*>,
    val widthState: ValueHolder<*>,
    val heightState: ValueHolder<*>,
    val alphaState: ValueHolder<*>,
    val mutableState: MutableValueHolder<*>,
    val lastState: ValueHolder<*>,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val value = this.factory.create(this.owner, this.view, this.density, this.elevation)
        val sizeRef = LongBox()
        val platformView = value as PlatformScopedView
        val size = platformView.currentSize()
        // The starting size is reported only when a callback is set, first converted to a size and
        // then through the density.
        val callback = onChange.value as ((SizeValue) -> Unit)?
        if (callback != null) {
            callback(SizeValue(density.convertSize(SizeConversions.toSize(size))))
        }
        // Seeds sizeRef, which ScopedViewCollect receives, with the starting size.
        sizeRef.value = size
        val flowOperator = FlowOperator(
            flowScope,
            ScopedViewFlow(platformView, null),
            2
        )

        val block = FlowCollectorBlock(flowOperator, null)
        // Launched as a child of scope, so it runs alongside the snapshot collection below instead
        // of blocking it.
        Coroutines.launch(scope, null, 0, block, 3)

        // The view is dismissed however the collection ends
        try {
            val flow = SnapshotFlows.observe(
                ScopedViewCollect(platformView, density, widthState, heightState, alphaState, mutableState, lastState, sizeRef, onChange)
            )
            // Suspends for as long as the snapshot flow runs; the values it emits are discarded.
            flow.collectInto(NoOpSink)
        } finally {
            platformView.dismiss()
        }
    }
}
