package app.checkout.payment;

/**
 * Combines StateFlow with the shared collector operations and declares nothing of its own.
 */
public interface SharedFlowCollector extends StateFlow, SharedCollector {
}
