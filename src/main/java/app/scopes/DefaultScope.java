package app.scopes;

/**
 * The default scope events are dispatched in when no other is given.
 */
public final class DefaultScope {
    public static final DefaultScope INSTANCE = new DefaultScope();

    private DefaultScope() {
    }
}
