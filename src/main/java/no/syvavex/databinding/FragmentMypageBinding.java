/*
 * Binds the fragment_mypage layout, rooted in a CoordinatorLayout, to twelve typed references.
 * These are four profile text views, an image, an edit button and a ConstraintLayout profile
 * container. There is also a menu RecyclerView, log-out and delete buttons with their own
 * LinearLayout container, and a progress section held as a nested LoadProgressViewBinding. Both
 * inflate overloads finish in bind, which looks up all twelve ids in a fixed order and returns a
 * holder of final fields. The first id not found aborts bind with a NullPointerException that
 * names it, so no partly filled binding is ever returned.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import no.syvavex.R;

public final class FragmentMypageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is
     * the same view that was passed to bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Button deleteAccountButton;

    @NonNull
    public final ImageView imgProfileImage;

    @NonNull
    public final Button logOutButton;

    @NonNull
    public final LinearLayout logOutOrDeleteContainer;

    /**
     * Stores the binding that LoadProgressViewBinding.bind built from the view with id
     * logout_progress, not that view itself.
     */
    @NonNull
    public final LoadProgressViewBinding logoutProgress;

    @NonNull
    public final AppCompatImageButton profileEditButton;

    @NonNull
    public final ConstraintLayout profileInfoContainer;

    @NonNull
    public final RecyclerView rvMypageMenu;

    @NonNull
    public final TextView txtProfileDob;

    @NonNull
    public final TextView txtProfileEmail;

    @NonNull
    public final TextView txtProfileName;

    @NonNull
    public final TextView txtProfileSAPId;

    private FragmentMypageBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button deleteAccountButton, @NonNull ImageView imgProfileImage,
            @NonNull Button logOutButton, @NonNull LinearLayout logOutOrDeleteContainer,
            @NonNull LoadProgressViewBinding logoutProgress,
            @NonNull AppCompatImageButton profileEditButton,
            @NonNull ConstraintLayout profileInfoContainer, @NonNull RecyclerView rvMypageMenu,
            @NonNull TextView txtProfileDob, @NonNull TextView txtProfileEmail,
            @NonNull TextView txtProfileName, @NonNull TextView txtProfileSAPId) {
        this.rootView = rootView;
        this.deleteAccountButton = deleteAccountButton;
        this.imgProfileImage = imgProfileImage;
        this.logOutButton = logOutButton;
        this.logOutOrDeleteContainer = logOutOrDeleteContainer;
        this.logoutProgress = logoutProgress;
        this.profileEditButton = profileEditButton;
        this.profileInfoContainer = profileInfoContainer;
        this.rvMypageMenu = rvMypageMenu;
        this.txtProfileDob = txtProfileDob;
        this.txtProfileEmail = txtProfileEmail;
        this.txtProfileName = txtProfileName;
        this.txtProfileSAPId = txtProfileSAPId;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no container layout params and stays
        // detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMypageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater, because inflating with true would
        // return the parent rather than the layout root; here the parent only supplies layout
        // params, and the explicit addView below does the attaching so bind always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.fragment_mypage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMypageBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // The labeled block gives every failed lookup one exit: the only way past its end is a
        // break, and then id still holds the lookup that returned null.
        missingId: {
            id = R.id.delete_account_button;
            Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountButton == null) {
                break missingId;
            }

            id = R.id.imgProfileImage;
            ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (imgProfileImage == null) {
                break missingId;
            }

            id = R.id.log_out_button;
            Button logOutButton = ViewBindings.findChildViewById(rootView, id);
            if (logOutButton == null) {
                break missingId;
            }

            id = R.id.log_out_or_delete_container;
            LinearLayout logOutOrDeleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (logOutOrDeleteContainer == null) {
                break missingId;
            }

            id = R.id.logout_progress;
            // Typed as View because only the nested binding is stored; the bind call right after
            // the null check can throw on its own, ending this method before profile_edit_button
            // and the later ids are checked.
            View logoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (logoutProgress == null) {
                break missingId;
            }
            LoadProgressViewBinding binding_logoutProgress = LoadProgressViewBinding.bind(logoutProgress);

            id = R.id.profile_edit_button;
            AppCompatImageButton profileEditButton = ViewBindings.findChildViewById(rootView, id);
            if (profileEditButton == null) {
                break missingId;
            }

            id = R.id.profile_info_container;
            ConstraintLayout profileInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (profileInfoContainer == null) {
                break missingId;
            }

            id = R.id.rv_mypage_menu;
            RecyclerView rvMypageMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMypageMenu == null) {
                break missingId;
            }

            id = R.id.txtProfileDob;
            TextView txtProfileDob = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileDob == null) {
                break missingId;
            }

            id = R.id.txtProfileEmail;
            TextView txtProfileEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileEmail == null) {
                break missingId;
            }

            id = R.id.txtProfileName;
            TextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileName == null) {
                break missingId;
            }

            id = R.id.txtProfileSAPId;
            TextView txtProfileSAPId = ViewBindings.findChildViewById(rootView, id);
            if (txtProfileSAPId == null) {
                break missingId;
            }

            // A root of any type other than CoordinatorLayout fails here with ClassCastException,
            // after every child lookup has passed.
            return new FragmentMypageBinding((CoordinatorLayout) rootView, deleteAccountButton,
                    imgProfileImage, logOutButton, logOutOrDeleteContainer,
                    binding_logoutProgress, profileEditButton, profileInfoContainer, rvMypageMenu,
                    txtProfileDob, txtProfileEmail, txtProfileName, txtProfileSAPId);
        }
        // Example: a layout lacking only txtProfileSAPId passes eleven checks, breaks with id
        // equal to R.id.txtProfileSAPId, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
