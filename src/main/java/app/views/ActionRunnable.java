/*
 * Wraps an ActionHandler as a Runnable, and run calls the target's handle method once. Variant 0
 * and every other variant end in that same call.
 */
package app.views;

public final class ActionRunnable implements Runnable {
    public final int variant;
    public final ActionHandler target;

    public ActionRunnable(ActionHandler target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            default: {
                this.target.handle();
                return;
            }
            case 0: 
        }
        this.target.handle();
    }
}
