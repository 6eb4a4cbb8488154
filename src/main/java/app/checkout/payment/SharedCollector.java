/*
 * Combines Flow and FlowCollector, adding a non-suspending tryEmit that returns a boolean, plus a
 * reset method.
 */
package app.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface SharedCollector extends Flow, FlowCollector {
    @Override
    Object emit(Object obj, Continuation continuation);

    void reset();

    boolean tryEmit(Object obj);
}
