package com.google.android.material.datepicker;

import android.view.View;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.Fragment;

import no.syvavex.android.R;

import app.wishlist.BiometricDialog;
import no.syvavex.user.CreateUserFragment;

/**
 * The app's merged click-listener lambda class under its obfuscated name (kind, target). Kind
 * written here: 11, the AboutFragment table (a tap shows the build rows that the screen hides), and
 * 18, the dismiss button of the fingerprint sheet (reports the cancel and stops the sensor, as the
 * legacy sheet's cancel button does), and 15, CreateUserFragment's create button (submits the form).
 * And 8, the gift card sheet's OK button (puts the card on the cart).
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
            case 11:
                View root = ((Fragment) this.target).requireView();
                for (int id : new int[] {R.id.about_app_build_container, R.id.about_app_build_type, R.id.about_app_server_container}) {
                    root.findViewById(id).setVisibility(View.VISIBLE);
                }
                return;
            case 15:
                ((CreateUserFragment) this.target).submitRegistration(view);
                return;
            case 8:
                giftcard.GiftCardActionsKt.addGiftCard((app.checkout5.GiftCardSheet) this.target);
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
