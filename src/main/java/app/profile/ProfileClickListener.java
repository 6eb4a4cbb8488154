/*
 * Click handler for the profile page chosen by action: 0 opens the user profile menu item in the
 * fragment, and any other value asks for confirmation with the log-out message. That dialog's
 * positive button uses a LogoutDialogListener, which performs the logout, and its negative button
 * a DialogButtonListener built with 6; both button labels are empty strings.
 */
package app.profile;

import android.app.AlertDialog;
import android.view.View;

import app.cart.ui2.DialogButtonListener;

import no.syvavex.android.R;
import no.syvavex.profile.MyPageFragment;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final MyPageFragment fragment;

    public ProfileClickListener(MyPageFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MyPageFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int initialState = MyPageFragment.INITIAL_STATE;
                    ic.f_2.m("", fragment);
                    fragment.onMenuItemSelected(no.syvavex.profile.MyPageMenuItems.USER_PROFILE);
                    return;
                }
            default:
                {
                    int initialState = MyPageFragment.INITIAL_STATE;
                    ic.f_2.m("", fragment);
                    // requireContext throws IllegalStateException if the fragment is not attached
                    // to a context.
                    new AlertDialog.Builder(fragment.requireContext()).setMessage(fragment.getString(R.string.log_out_message))
                            .setPositiveButton("", new LogoutDialogListener(fragment, 1)).setNegativeButton("", new DialogButtonListener(6))
                            .show();
                    return;
                }
        }
    }
}
