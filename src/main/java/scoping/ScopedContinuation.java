package scoping;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx.coroutines.internal.ScopeCoroutine (the coroutine of coroutineScope { }) under the name ScreenComposablesKt uses. */
public final class ScopedContinuation extends ScopeCoroutine<Object> {

    public ScopedContinuation(Continuation<Object> continuation, CoroutineContext context) {
        super(context, continuation);
    }
}
