/*
 * Waits 2.5 seconds after a failure, then puts the given prompt back into the dialog's status line
 * in black, replacing the error text.
 */
package app.wishlist;

import android.os.CountDownTimer;

import no.syvavex.android.R;

public final class BiometricResetTimer extends CountDownTimer {
    public final BiometricDialog dialog;
    public final String status;

    public BiometricResetTimer(BiometricDialog biometricDialog, String str) {
        // Runs 2500 ms in total with 1000 ms ticks; the ticks do nothing, and only onFinish has an
        // effect.
        super(2500L, 1000L);
        this.dialog = biometricDialog;
        this.status = str;
    }

    @Override
    public final void onFinish() {
        BiometricDialog biometricDialog = this.dialog;
        String str = this.status;
        biometricDialog.showStatus(str, R.color.vmp_black);
    }

    @Override
    public final void onTick(long j) {
    }
}
