package androidx.fragment.app;

import androidx.appcompat.widget.SwitchCompat;

import no.syvavex.model.data.Token;
import no.syvavex.user.ChangePasswordFragment;
import no.syvavex.util.SharedPrefsHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The result of the password check that turns on fingerprint login on the change-password screen
 * (app.address.DialogClickListener kind 2 logs in with the fragment's username and the password
 * just entered; callers build it with kind 3 and that fragment). A successful login stores those
 * credentials for fingerprint login and turns it on; a refused or failed login turns the switch
 * off again.
 */
public final class d0_2 implements Callback<Token> {
    public final int kind;
    public final Object target;

    public d0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Call<Token> call, Response<Token> response) {
        ChangePasswordFragment fragment = (ChangePasswordFragment) target;
        if (response.isSuccessful()) {
            SharedPrefsHolder.setFingerprintEnabled(true);
            SharedPrefsHolder.saveCredentials(fragment.username, fragment.password);
            return;
        }
        switchOff(fragment);
    }

    @Override
    public void onFailure(Call<Token> call, Throwable t) {
        switchOff((ChangePasswordFragment) target);
    }

    private static void switchOff(ChangePasswordFragment fragment) {
        SwitchCompat switchCompat = fragment.switchCompat;
        if (switchCompat != null) {
            switchCompat.setChecked(false);
        }
    }
}
