package app.checkout.payment

import app.ui.compose2.Coroutines
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Mode 0 skips the first `limit` values; any other mode passes values on
// until `limit` of them have been counted and then emits the last one.
class CountedFlow(
    val counter: Ref.IntRef,
    val limit: Int,
    val upstream: FlowCollector<Any?>,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> {
                // With limit 2, values a, b, c yield only c; a limit of zero or less passes
                // everything.
                if (counter.element < limit) {
                    ++counter.element
                } else {
                    upstream.emit(value)
                }
            }
            else -> {
                // Pre-increment: with limit 3, the first two values pass and the third goes to
                // emitFinal; limit 1 sends the first value there.
                if (++counter.element < limit) {
                    upstream.emit(value)
                } else {
                    Coroutines.emitFinal(upstream, value)
                }
            }
        }
    }
}
