/*
 * Dialog click handler that logs the user out: it shows the fragment's logout progress, calls
 * logoutAndGetAnonymousCart with the fragment's context, then refreshes all of the fragment's UI.
 * Both switch branches run the same steps, so neither the action value nor the pressed button
 * changes the outcome.
 */
package app.profile;

import android.content.DialogInterface;

import no.syvavex.profile.MyPageFragment;
import no.syvavex.util.UserSessionUtil;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final MyPageFragment fragment;

    public LogoutDialogListener(MyPageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        MyPageFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int initialState = MyPageFragment.INITIAL_STATE;
                    ic.f_2.m("", fragment);
                    // The progress is shown before the logout call so it is visible while that
                    // call runs; updateAllUi comes last, after the session change.
                    fragment.setLogoutProgressVisible(true);
                    UserSessionUtil userSessionUtil = UserSessionUtil.INSTANCE;
                    UserSessionUtil.logoutAndGetAnonymousCart(fragment.getContext());
                    fragment.updateAllUi();
                    return;
                }
            default:
                {
                    int initialState = MyPageFragment.INITIAL_STATE;
                    ic.f_2.m("", fragment);
                    fragment.setLogoutProgressVisible(true);
                    UserSessionUtil userSessionUtil = UserSessionUtil.INSTANCE;
                    UserSessionUtil.logoutAndGetAnonymousCart(fragment.getContext());
                    fragment.updateAllUi();
                    return;
                }
        }
    }
}
