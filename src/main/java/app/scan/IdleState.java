/*
 * Shared scan state for no result, made once in the static initializer.
 */
package app.scan;

public final class IdleState extends ScanState {
    public static final IdleState INSTANCE;

    static {
        IdleState idleState = new IdleState();
        INSTANCE = idleState;
    }
}
