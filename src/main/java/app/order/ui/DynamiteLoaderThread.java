package app.order.ui;

/**
 * The "GmsDynamite" thread OrderUiKt.findOrCreateDynamiteThread starts in the "dynamiteLoader" group:
 * it only waits, so it stays alive and can be found again, carrying the context class loader set on
 * it.
 */
public final class DynamiteLoaderThread extends Thread {

    public DynamiteLoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
