/*
 * Holds a panel's visibility as a state flow that starts HIDDEN and is exposed through stateFlow.
 * show sets SHOW, then cancels and starts the ScanCountdown built from receipt and this object.
 */
package app.camera2;

import app.checkout.payment.StateFlowImpl;

import app.scan.ScanCountdown;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AutoHideTimer {
    public final ScanCountdown timer;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow((Object) PanelVisibility.HIDDEN);
    public final StateFlowImpl stateFlow;

    public AutoHideTimer(long receipt) {
        StateFlowImpl flow = new StateFlowImpl(this.state);
        this.stateFlow = flow;
        this.timer = new ScanCountdown(receipt, this);
    }

    public final void show() {
        this.state.setValue((Object) PanelVisibility.SHOW);
        this.timer.cancel();
        this.timer.start();
    }
}
