/*
 * Carries the suspended state of ProductPagingSource.load between resumptions and re-enters load
 * with itself when resumed.
 */
package app.classpath;

import coroutines.ContinuationBase;
import kotlin.coroutines.Continuation;

/**
 * Suspension state of ProductPagingSource.load.
 */
public final class SearchPageContinuation extends ContinuationBase {
    public Object result;

    public int resultFlags;
    public ProductPagingSource owner;

    public int stateIndex;

    public final ProductPagingSource repository;

    public SearchPageContinuation(ProductPagingSource repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultFlags before re-entering load, which marks this object as a
        // resumed call.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
