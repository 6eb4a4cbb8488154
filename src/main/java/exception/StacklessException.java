package exception;

/**
 * Superclass to represent an exception that does not have a stack trace
 */
public abstract class StacklessException extends Exception {
    public static final boolean surefireTestRun;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning null skips the stack walk, so new instances capture no frames.
        return null;
    }

    static {
        // True only when that system property is set.
        surefireTestRun = System.getProperty("surefire.test.class.path") != null;
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }
}
