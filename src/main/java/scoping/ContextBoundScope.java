package scoping;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/** A CoroutineScope over a given context (kotlinx.coroutines.internal.ContextScope) under the name ScreenComposablesKt uses. */
public final class ContextBoundScope implements CoroutineScope {
    private final CoroutineContext context;

    public ContextBoundScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
