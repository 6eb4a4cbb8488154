/*
 * Holds the stock screen's state flow, starting as not loading; stockStateView is the same object,
 * not a copy.
 */
package app.store.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StockStateHolder {

    public final MutableStateFlow<StockState> stockState = StateFlowKt.MutableStateFlow(new StockLoadingState(false));
    public final MutableStateFlow<StockState> stockStateView = stockState;

}
