package app.checkout.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

// Records a failure thrown downstream before passing it on, so the caller can tell it apart from upstream failures.
class CatchingCollector(
    val downstream: FlowCollector<Any?>,
    val errorHolder: Ref.ObjectRef<Throwable?>,
) : FlowCollector<Any?> {

    /**
     * Only the most recent downstream failure is kept; rethrowing afterwards leaves propagation
     * unchanged.
     */
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (throwable: Throwable) {
            errorHolder.element = throwable
            throw throwable
        }
    }
}
