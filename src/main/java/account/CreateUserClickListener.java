package account;

import android.content.DialogInterface;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import no.syvavex.login.LoginActivity;
import no.syvavex.user.CreateUserFragment;
import no.syvavex.util.UserSessionUtil;

import app.dispatch.DispatchHandler;

import navigation.NavigationHelper;

import runtime.Checks;

/**
 * Dialog button handler: type 0 sends the user to login with the email, and any other type
 * requests a password reset for it.
 */
public final class CreateUserClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final String email;
    public final CreateUserFragment fragment;

    public CreateUserClickListener(String email, CreateUserFragment fragment, int type) {
        this.actionType = type;
        this.email = email;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int actionType = this.actionType;
        String email = this.email;
        CreateUserFragment fragment = this.fragment;

        switch (actionType) {
            case 0:
                goToLogin(email, fragment);
                break;
            default:
                sendPasswordReset(email, fragment);
                break;
        }
    }

    private static final void goToLogin(String str, CreateUserFragment fragment) {
        FragmentManager supportFragmentManager;

        Checks.checkParameter("$email", str);
        Checks.checkParameter("this$0", fragment);
        // The email is stored before navigating so the login screen can pick it up.
        LoginActivity.userName = str;

        // Inside LoginActivity, popping the back stack returns to the existing login screen
        // instead of opening a new one.
        if (fragment.getActivity() instanceof LoginActivity) {
            FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null && (supportFragmentManager = activity2.getSupportFragmentManager()) != null) {
                supportFragmentManager.popBackStack();
                return;
            }
            // With no activity or fragment manager nothing happens, and the deep link is not tried
            // either.
            return;
        }

        NavController findNavController = NavigationHelper.findNavController(fragment);
        // Outside LoginActivity, the login screen is reached by deep link.
        Uri parse = Uri.parse("exampleshop://login_activity");
        Checks.checkExpression("parse(\"exampleshop://login_activity\")", parse);
        findNavController.navigate(parse);
    }

    private static final void sendPasswordReset(String str, CreateUserFragment fragment) {

        Checks.checkParameter("$email", str);
        Checks.checkParameter("this$0", fragment);
        UserSessionUtil userSessionUtil = UserSessionUtil.INSTANCE;
        CreateUserResultHandler resultCallback = new CreateUserResultHandler(fragment, 0);
        // A type-0 result handler shows whether the reset email was sent.
        userSessionUtil.login(new OrderActionLambda(1, str, resultCallback), new DispatchHandler(6, resultCallback));
    }
}
