/*
 * One-shot timer that acts only when it finishes. Mode 0 comes from the BarcodeAnalyzer
 * constructor and clears the analyzer's isBusy, so frames are scanned again. Mode 1 comes from the
 * AutoHideTimer constructor and sets that timer's state to HIDDEN.
 */
package app.scan;

import android.os.CountDownTimer;

import app.camera2.AutoHideTimer;
import app.camera2.PanelVisibility;

public final class ScanCountdown extends CountDownTimer {
    public final int mode;
    public final Object owner;

    public ScanCountdown(long millisInFuture, AutoHideTimer autoHideTimer) {
        // Interval and duration are equal here, and ticks do nothing in any case.
        super(millisInFuture, millisInFuture);
        this.mode = 1;
        this.owner = autoHideTimer;
    }

    public ScanCountdown(BarcodeAnalyzer barcodeAnalyzer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mode = 0;
        this.owner = barcodeAnalyzer;
    }


    @Override
    public final void onFinish() {
        int i = this.mode;
        Object obj = this.owner;
        switch (i) {
            case 0:
                ((BarcodeAnalyzer)obj).isBusy.setValue(Boolean.FALSE);
                return;
            default:
                ((AutoHideTimer) obj).state.setValue(PanelVisibility.HIDDEN);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
