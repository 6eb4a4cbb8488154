package app.flow;

import kotlinx.coroutines.flow.CancellableFlow;

/**
 * kotlinx.coroutines' CancellableFlow marker under the name the flow wrappers in
 * app.checkout.payment use: a flow whose collection already checks for cancellation.
 */
public interface FusionSupport<T> extends CancellableFlow<T> {
}
