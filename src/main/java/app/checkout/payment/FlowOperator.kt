/*
 * Wraps a source flow with one of three collectors chosen by mode, each wrapping the downstream
 * collector and using argument. Mode 1 gives a predicate to TakeWhileFlow and treats that
 * collector's own FlowAbortException as normal completion. Mode 0 gives the predicate to
 * ConditionalCollector, and other modes delegate to DispatchCollector.
 */
package app.checkout.payment

import app.collect.DispatchCollector
import app.flow.FlowAbortException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowOperator(
    val source: Flow<Any?>,
    val argument: Any?,
    val mode: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            1 -> {
                val flow = TakeWhileFlow(argument as suspend (Any?) -> Boolean, collector)
                try {
                    source.collect(flow)
                } catch (e: FlowAbortException) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (e.flow != flow) {
                        throw e
                    }
                }
            }
            0 -> {
                // A new flag for each collect keeps separate collections from sharing state.
                val cycleCounter = Ref.BooleanRef()
                val consumer = ConditionalCollector(cycleCounter, collector, argument as suspend (Any?) -> Boolean)
                source.collect(consumer)
            }
            else -> source.collect(DispatchCollector(collector, if (mode == 2) 3 else 2, argument))
        }
    }
}
