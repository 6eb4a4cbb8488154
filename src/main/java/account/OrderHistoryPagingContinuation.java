/*
 * Keeps the suspended state of OrderPagingSource.load. When the awaited value arrives,
 * invokeSuspend stores it in result and calls load again, with this object as the continuation and
 * null in place of its first argument.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderHistoryPagingContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final OrderPagingSource owner;

    public OrderHistoryPagingContinuation(OrderPagingSource orderPagingSource, Continuation continuation) {
        super(continuation);
        this.owner = orderPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering load.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
