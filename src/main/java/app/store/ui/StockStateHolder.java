package app.store.ui;

import app.checkout.payment.WaitingRoomState;

import app.ui.compose2.FlowsKt;

public final class StockStateHolder {

    /**
     * Starts not loading. stockStateView is the same flow object.
     */
    public final WaitingRoomState stockState = FlowsKt.MutableStateFlow(new StockLoadingState(false));
    public final WaitingRoomState stockStateView = stockState;

}
