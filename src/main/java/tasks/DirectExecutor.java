/*
 * Runs each submitted task at once on the calling thread with no queue; one shared instance is
 * enough because it holds no state.
 */
package tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor instance = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
