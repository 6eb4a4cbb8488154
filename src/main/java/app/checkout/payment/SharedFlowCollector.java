/*
 * Joins StateFlow with SharedCollector, giving a state flow that callers may also emit into.
 */
package app.checkout.payment;

import kotlinx.coroutines.flow.StateFlow;

public interface SharedFlowCollector extends StateFlow, SharedCollector {
}
