package exception;

/**
 * Shared preallocated instance whose stack trace is empty.
 */
public final class PreallocatedException extends StacklessException {
    public static final PreallocatedException INSTANCE;

    static {
        // One instance can be shared because it carries no per-throw stack frames.
        INSTANCE = new PreallocatedException();
        INSTANCE.setStackTrace(StacklessException.EMPTY_STACK_TRACE);
    }
}
