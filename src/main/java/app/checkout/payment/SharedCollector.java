package app.checkout.payment;

import kotlin.coroutines.Continuation;

/**
 * Both a flow and a collector, with a non-suspending tryEmit beside emit.
 */
public interface SharedCollector extends Flow, FlowCollector {
    @Override
    Object emit(Object obj, Continuation continuation);

    void reset();

    boolean tryEmit(Object obj);
}
