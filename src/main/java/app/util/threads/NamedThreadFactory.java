/*
 * Creates unstarted threads that all share one fixed name and the daemon setting given at
 * construction, for any executor or other ThreadFactory client.
 */
package app.util.threads;

import ic.f_2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public NamedThreadFactory(String str, boolean z) {
        this.threadName = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String str = this.threadName;
        f_2.m("$name", str);
        Thread thread = new Thread(runnable, str);
        thread.setDaemon(this.daemon);
        return thread;
    }
}
