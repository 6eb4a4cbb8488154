package coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * kotlinx.coroutines.internal.ScopeCoroutine under the name OrderUiKt uses; makeCompletingOnce hands
 * on to JobSupport's (internal there, so it carries the module suffix in its JVM name).
 */
public class CoroutineScopeImpl<T> extends ScopeCoroutine<T> {

    public CoroutineScopeImpl(CoroutineContext context, Continuation<? super T> uCont) {
        super(context, uCont);
    }

    public final Object makeCompletingOnce(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }
}
