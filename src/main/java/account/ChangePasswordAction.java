/*
 * Runs one of two actions for the change-password screen, chosen by actionType: 0 leaves the
 * screen through the host activity's back press, and any other value stores the typed password and
 * reports success. invoke() and run() both reach the same switch, so the object works as a
 * no-argument Kotlin function or as a click callback. After a save, the snackbar's action is a new
 * instance with type 0, so tapping it leaves the screen.
 */
package account;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;

import no.syvavex.android.R;
import no.syvavex.model.data.user.User;
import no.syvavex.user.ChangePasswordFragment;
import no.syvavex.util.SharedPrefsHolder;

import app.functions.ClickCallback;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ShopComposablesKt;
import app.ui.snackbar.AppLogger;

import kotlin.Unit;

import app.logging.LoggerHolder;

import runtime.Checks;

import com.securepreferences.SecurePreferences;

import lambdas.LambdaBase;

public final class ChangePasswordAction extends LambdaBase implements ClickCallback {

    /**
     * 0 selects closeScreen; every other value selects savePassword.
     */
    public final int actionType;
    public final ChangePasswordFragment fragment;

    public ChangePasswordAction(ChangePasswordFragment changePasswordFragment, int type) {
        super(0);
        this.actionType = type;
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // Both branches call run(), which makes the real choice; invoke only adds the Unit result
        // a Kotlin function must return.
        switch (actionType) {
            case 0:
                run();
                break;
            default:
                run();
                break;
        }

        return unit;
    }

    public final void run() {

        switch (actionType) {
            case 0:
                closeScreen(fragment);
                break;
            default:
                savePassword(fragment);
                break;
        }
    }

    private static final void closeScreen(ChangePasswordFragment fragment) {
        AppLogger logger = LoggerHolder.logger;
        logger.log(new Object[0]);
        ComponentActivity activity = fragment.getActivity();
        // getActivity() is null when the fragment is detached, and then nothing happens after the
        // log call.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private static final void savePassword(ChangePasswordFragment fragment) {
        String str;
        // The password is kept only when fingerprint login is on and the current user's display
        // uid equals savedUid; with no user, null is compared against savedUid.
        if (SharedPrefsHolder.isFingerprintEnabled()) {
            User user = fragment.user;
            if (Checks.areEqual(user != null ? user.getDisplayUid() : null, fragment.savedUid)) {
                EditText editText = fragment.passwordField;

                // With no password field, String.valueOf gives the four-letter text null, and that
                // text is what gets stored.
                str = String.valueOf(editText != null ? editText.getText() : null);

                SecurePreferences encryptedPrefs = SharedPrefsHolder.encryptedPrefs;
                // If the encrypted store is absent, the write is skipped, yet the success snackbar
                // below still appears.
                if (encryptedPrefs != null) {
                    SharedPreferences.Editor editor = encryptedPrefs.edit();
                    editor.putString("Password", str);
                    // apply() updates the in-memory values at once, writes to disk in the
                    // background and reports no error.
                    editor.apply();
                }
            }
        }
        View rootView = fragment.rootView;

        String str2 = fragment.getString(R.string.mypage_password_saved);
        Checks.checkExpression("getString(R.string.mypage_password_saved)", str2);
        // The snackbar is kept on the fragment, and its action closes the screen through a type-0
        // instance.
        fragment.snackbar = ViewHelpersKt.showSnackbarWithAction(rootView, str2, (kotlin.jvm.functions.Function0) new ChangePasswordAction(fragment, 0));
        ShopComposablesKt.enableViews(java.util.Collections.singletonList(fragment.confirmButton));
    }
}
