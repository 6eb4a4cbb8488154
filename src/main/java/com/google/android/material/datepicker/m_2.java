package com.google.android.material.datepicker;

import android.view.View;

import androidx.core.os.CancellationSignal;

import app.checkout5.GiftCardSheet;
import app.wishlist.BiometricDialog;

import giftcard.GiftCardActionsKt;

/**
 * The app's merged click-listener lambda class under its obfuscated name (kind, target). Kinds
 * written here: 8, the OK button of the gift card sheet (puts the card on the cart); 18, the
 * dismiss button of the fingerprint sheet (reports the cancel and stops the sensor, as the legacy
 * sheet's cancel button does). Kinds 11 (AboutFragment table) and 15 (CreateUserFragment create
 * button) are still to be added.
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
            case 8:
                GiftCardActionsKt.addGiftCard((GiftCardSheet) this.target);
                return;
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
