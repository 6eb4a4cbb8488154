/*
 * Binds the fragment_new_password layout, rooted in a CoordinatorLayout, to typed references for a
 * password form. The form has three TextInputLayout and three TextInputEditText views, a save
 * button, a fingerprint switch and a LinearLayout container. inflate produces the tree and passes
 * its root to bind. bind resolves all nine ids in order and returns a holder whose fields are
 * fixed at construction. Any id missing from the layout makes bind throw a NullPointerException
 * with that id's resource name.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.R;

public final class FragmentNewPasswordBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The TextInputLayout wrappers and the TextInputEditText fields are separate members; bind
     * finds each kind by its own id, not one through the other.
     */
    @NonNull
    public final TextInputLayout approveNewPassword;

    @NonNull
    public final SwitchCompat fingerprintSwitch;

    @NonNull
    public final LinearLayout mypageAccordionPassword;

    @NonNull
    public final TextInputEditText mypagePasswordApproveNewPassword;

    @NonNull
    public final TextInputEditText mypagePasswordNewPassword;

    @NonNull
    public final TextInputEditText mypagePasswordOldPassword;

    @NonNull
    public final Button mypageSavePassword;

    @NonNull
    public final TextInputLayout newPassword;

    @NonNull
    public final TextInputLayout oldPassword;

    /**
     * Private, so instances come only from bind, after every view is known to be non-null.
     */
    private FragmentNewPasswordBinding(@NonNull CoordinatorLayout rootView,
            @NonNull TextInputLayout approveNewPassword, @NonNull SwitchCompat fingerprintSwitch,
            @NonNull LinearLayout mypageAccordionPassword,
            @NonNull TextInputEditText mypagePasswordApproveNewPassword,
            @NonNull TextInputEditText mypagePasswordNewPassword,
            @NonNull TextInputEditText mypagePasswordOldPassword,
            @NonNull Button mypageSavePassword, @NonNull TextInputLayout newPassword,
            @NonNull TextInputLayout oldPassword) {
        this.rootView = rootView;
        this.approveNewPassword = approveNewPassword;
        this.fingerprintSwitch = fingerprintSwitch;
        this.mypageAccordionPassword = mypageAccordionPassword;
        this.mypagePasswordApproveNewPassword = mypagePasswordApproveNewPassword;
        this.mypagePasswordNewPassword = mypagePasswordNewPassword;
        this.mypagePasswordOldPassword = mypagePasswordOldPassword;
        this.mypageSavePassword = mypageSavePassword;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root that has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwarding attachToParent to the inflater would make it return parent instead of the
        // layout root when true; inflating with false and adding afterward keeps root as the view
        // that bind searches.
        View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Lookups run in the order written and stop at the first null; if both new_password and
        // old_password were absent, only new_password would appear in the message because it is
        // checked first.
        missingId: {
            id = R.id.approve_new_password;
            TextInputLayout approveNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (approveNewPassword == null) {
                break missingId;
            }

            id = R.id.fingerprint_switch;
            SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintSwitch == null) {
                break missingId;
            }

            id = R.id.mypage_accordion_password;
            LinearLayout mypageAccordionPassword = ViewBindings.findChildViewById(rootView, id);
            if (mypageAccordionPassword == null) {
                break missingId;
            }

            id = R.id.mypage_password_approve_new_password;
            // Only the id decides the match; findChildViewById is generic, so the result is cast
            // to the declared variable type on assignment, and a view of another class under this
            // id would throw ClassCastException.
            TextInputEditText mypagePasswordApproveNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (mypagePasswordApproveNewPassword == null) {
                break missingId;
            }

            id = R.id.mypage_password_new_password;
            TextInputEditText mypagePasswordNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (mypagePasswordNewPassword == null) {
                break missingId;
            }

            id = R.id.mypage_password_old_password;
            TextInputEditText mypagePasswordOldPassword = ViewBindings.findChildViewById(rootView, id);
            if (mypagePasswordOldPassword == null) {
                break missingId;
            }

            id = R.id.mypage_save_password;
            Button mypageSavePassword = ViewBindings.findChildViewById(rootView, id);
            if (mypageSavePassword == null) {
                break missingId;
            }

            id = R.id.new_password;
            TextInputLayout newPassword = ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.old_password;
            TextInputLayout oldPassword = ViewBindings.findChildViewById(rootView, id);
            if (oldPassword == null) {
                break missingId;
            }

            // Requires the root to be a CoordinatorLayout; a different root type raises
            // ClassCastException only after all nine lookups succeed.
            return new FragmentNewPasswordBinding((CoordinatorLayout) rootView, approveNewPassword,
                    fingerprintSwitch, mypageAccordionPassword, mypagePasswordApproveNewPassword,
                    mypagePasswordNewPassword, mypagePasswordOldPassword, mypageSavePassword,
                    newPassword, oldPassword);
        }
        // Resources.getResourceName yields the package:type/entry form, so the message names the
        // id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
