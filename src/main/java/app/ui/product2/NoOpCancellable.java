/*
 * Shared singleton whose cancel does nothing; safe to call repeatedly.
 */
package app.ui.product2;

public final class NoOpCancellable implements PaymentPreferences {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void cancel() {
    }
}
