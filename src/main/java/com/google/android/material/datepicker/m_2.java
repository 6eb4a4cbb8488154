package com.google.android.material.datepicker;

import android.view.View;

import androidx.core.os.CancellationSignal;

import app.wishlist.BiometricDialog;

/**
 * The app's merged click-listener lambda class under its obfuscated name (kind, target). Kind
 * written here: 18, the dismiss button of the fingerprint sheet (reports the cancel and stops
 * the sensor, as the legacy sheet's cancel button does). Kinds 8 (GiftCardSheet OK button), 11
 * (AboutFragment table) and 15 (CreateUserFragment create button) are still to be added.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default:
                BiometricDialog dialog = (BiometricDialog) this.target;
                dialog.biometricCallback.onCancel();
                if (dialog.authenticator != null) {
                    CancellationSignal signal = dialog.authenticator.getSignal();
                    if (signal != null) {
                        signal.cancel();
                    }
                }
                return;
        }
    }
}
