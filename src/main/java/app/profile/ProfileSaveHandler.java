/*
 * Callback for the result of saving a profile, with kind choosing the case: 0 takes a User on
 * success, any other value takes a String on failure. On success it broadcasts an intent with
 * action BROADCAST_UPDATE_PROFILETAB carrying the user, disables the store button and shows a
 * snackbar with an action; on failure it shows an error snackbar with no action. In both cases the
 * value returned by showSnackbarWithAction is kept in the fragment's stateListener, and the result
 * is Unit.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.compose2.ViewHelpersKt;
import callbacks.ViewModelInitializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import no.syvavex.android.R;
import no.syvavex.model.data.user.User;
import no.syvavex.profile.ProfileFragment;

public final class ProfileSaveHandler extends Lambda implements Function1 {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileSaveHandler(ProfileFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ProfileFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                User user = (User) result;
                ic.f_2.m("", user);
                if (fragment.getContext() != null) {
                    Context context = fragment.getContext();
                    Intent intent = new Intent("BROADCAST_UPDATE_PROFILETAB");
                    // User must be Serializable here, or this cast throws ClassCastException.
                    intent.putExtra("user", (java.io.Serializable) user);
                    if (context != null) {
                        e5.b_2.a(context).c(intent);
                    }
                }
                // If the store button is still null, the call below runs and throw null raises a
                // NullPointerException should that call return, so no snackbar is shown.
                View button = fragment.mStoreProfileButton;
                if (button != null) {
                    button.setEnabled(false);
                    View rootView = fragment.snackbarView;
                    String message = fragment.getString(R.string.mypage_profile_saved);
                    ic.f_2.l("getString(R.string.mypage_profile_saved)", message);
                    fragment.stateListener = ViewHelpersKt.showSnackbarWithAction(rootView, message, new ViewModelInitializer(28, fragment));
                    break;
                } else {
                    ic.f_2.A("mStoreProfileButton");
                    throw null;
                }
            }
            default: {
                // Any kind other than 0 needs a String result, or the cast throws
                // ClassCastException.
                ic.f_2.m("", (String) result);
                View rootView = fragment.snackbarView;
                String message = fragment.getString(R.string.mypage_profile_saved_error);
                ic.f_2.l("getString(R.string.mypage_profile_saved_error)", message);
                fragment.stateListener = ViewHelpersKt.showSnackbarWithAction(rootView, message, null);
                break;
            }
        }
        return unit;
    }
}
