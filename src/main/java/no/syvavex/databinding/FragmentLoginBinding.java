/*
 * Binds the fragment_login layout to typed references for its form: two TextInputLayout and two
 * TextInputEditText views, four buttons, and two included sections that are held as
 * LoadProgressViewBinding and VmpToolbarBinding. inflate creates the tree from the layout and
 * always ends in bind. bind resolves every id, builds the two nested bindings and returns one
 * holder whose fields never change after construction. A layout lacking any of the ten ids makes
 * bind throw a NullPointerException naming the first absent id, so callers get either a fully
 * populated binding or none.
 */
package no.syvavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import no.syvavex.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button createProfileButton;

    @NonNull
    public final Button fingerprintButton;

    @NonNull
    public final Button forgotPasswordButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextInputEditText loginPassword;

    @NonNull
    public final TextInputLayout loginPasswordInput;

    /**
     * Holds a nested binding rather than the raw view; bind builds it from the view found under
     * login_progress_container.
     */
    @NonNull
    public final LoadProgressViewBinding loginProgressContainer;

    @NonNull
    public final VmpToolbarBinding loginToolbar;

    @NonNull
    public final TextInputEditText loginUsername;

    @NonNull
    public final TextInputLayout loginUsernameInput;

    private FragmentLoginBinding(@NonNull LinearLayout rootView,
            @NonNull Button createProfileButton, @NonNull Button fingerprintButton,
            @NonNull Button forgotPasswordButton, @NonNull Button loginButton,
            @NonNull TextInputEditText loginPassword, @NonNull TextInputLayout loginPasswordInput,
            @NonNull LoadProgressViewBinding loginProgressContainer,
            @NonNull VmpToolbarBinding loginToolbar, @NonNull TextInputEditText loginUsername,
            @NonNull TextInputLayout loginUsernameInput) {
        this.rootView = rootView;
        this.createProfileButton = createProfileButton;
        this.fingerprintButton = fingerprintButton;
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginButton = loginButton;
        this.loginPassword = loginPassword;
        this.loginPasswordInput = loginPasswordInput;
        this.loginProgressContainer = loginProgressContainer;
        this.loginToolbar = loginToolbar;
        this.loginUsername = loginUsername;
        this.loginUsernameInput = loginUsernameInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached; when attachToParent is true it is added explicitly
        // afterward, and bind sees the same root either way.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the view
        // that failed; a layout with every view except login_toolbar reaches the throw with id
        // equal to R.id.login_toolbar.
        missingId: {
            id = R.id.create_profile_button;
            Button createProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (createProfileButton == null) {
                break missingId;
            }

            id = R.id.fingerprint_button;
            Button fingerprintButton = ViewBindings.findChildViewById(rootView, id);
            if (fingerprintButton == null) {
                break missingId;
            }

            id = R.id.forgot_password_button;
            Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordButton == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_password;
            TextInputEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.login_password_input;
            TextInputLayout loginPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (loginPasswordInput == null) {
                break missingId;
            }

            id = R.id.login_progress_container;
            // Looked up as a plain View because only its nested binding is kept;
            // LoadProgressViewBinding.bind receives it right after the null check, and any
            // exception from that call leaves this method before the remaining ids are checked.
            View loginProgressContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginProgressContainer == null) {
                break missingId;
            }
            LoadProgressViewBinding binding_loginProgressContainer = LoadProgressViewBinding.bind(loginProgressContainer);

            id = R.id.login_toolbar;
            View loginToolbar = ViewBindings.findChildViewById(rootView, id);
            if (loginToolbar == null) {
                break missingId;
            }
            VmpToolbarBinding binding_loginToolbar = VmpToolbarBinding.bind(loginToolbar);

            id = R.id.login_username;
            TextInputEditText loginUsername = ViewBindings.findChildViewById(rootView, id);
            if (loginUsername == null) {
                break missingId;
            }

            id = R.id.login_username_input;
            TextInputLayout loginUsernameInput = ViewBindings.findChildViewById(rootView, id);
            if (loginUsernameInput == null) {
                break missingId;
            }

            // The cast makes a LinearLayout root a precondition; any other root type ends in a
            // ClassCastException after all lookups succeed.
            return new FragmentLoginBinding((LinearLayout) rootView, createProfileButton,
                    fingerprintButton, forgotPasswordButton, loginButton, loginPassword,
                    loginPasswordInput, binding_loginProgressContainer, binding_loginToolbar,
                    loginUsername, loginUsernameInput);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
