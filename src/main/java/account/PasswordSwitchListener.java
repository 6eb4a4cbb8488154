/*
 * Reacts to the fingerprint switch on the change-password screen. Turning it on hands off to the
 * fragment's enableFingerprint. Turning it off clears the setting and the stored credentials and
 * confirms with a snackbar.
 */
package account;

import android.view.View;
import android.widget.CompoundButton;

import no.syvavex.android.R;
import no.syvavex.user.ChangePasswordFragment;
import no.syvavex.util.SharedPrefsHolder;

import app.ui.compose2.ViewHelpersKt;

import runtime.Checks;

public final class PasswordSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final ChangePasswordFragment fragment;

    public final View view;

    public PasswordSwitchListener(ChangePasswordFragment changePasswordFragment, View view) {
        this.fragment = changePasswordFragment;
        this.view = view;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ChangePasswordFragment changePasswordFragment = this.fragment;
        Checks.checkParameter("this$0", changePasswordFragment);
        // The on path shows no message here; enabling and any feedback are left to the fragment.
        if (z) {
            changePasswordFragment.enableFingerprint();
            return;
        }
        SharedPrefsHolder.setFingerprintEnabled(false);
        SharedPrefsHolder.clearCredentials(null, null);

        String text = changePasswordFragment.getString(R.string.fingerprint_disabled);
        // The snackbar is attached to the view given at construction, not to the switch.
        ViewHelpersKt.showSnackbar(view, text);
    }
}
