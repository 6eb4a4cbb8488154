/*
 * A FlowCollector that fails on every value: emit throws the exception given at construction,
 * checked or not, without declaring it.
 */
package app.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCollector implements FlowCollector {
    public final Throwable exception;

    public ThrowingCollector(Throwable th) {
        this.exception = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The throw keyword only satisfies the compiler; sneakyThrow throws before it can return.
        throw ThrowingCollector.<RuntimeException>sneakyThrow(this.exception);
    }

    // Rethrows the stored exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
