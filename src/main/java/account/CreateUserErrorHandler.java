package account;

import android.view.View;

import app.ui.compose2.ViewHelpersKt;

import app.analytics.Analytics;

import kotlin.Unit;

import no.syvavex.user.CreateUserFragment;

import runtime.Checks;

import lambdas.LambdaBase;

/**
 * One-argument error callback: type 0 shows a message and hides progress, and any other type logs
 * a throwable and shows its message.
 */
public final class CreateUserErrorHandler extends LambdaBase implements app.functions.OneArgFunction {

    public final int actionType;
    public final CreateUserFragment fragment;

    public CreateUserErrorHandler(CreateUserFragment fragment, int i) {
        super(1);

        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;

        switch (actionType) {
            case 0:
                unit = invoke((String) obj);
                break;
            default:
                unit = invoke((Throwable) obj);
                break;
        }

        return unit;
    }

    private final Unit invoke(final Throwable th) {
        Checks.checkParameter("it", th);
        Analytics.logException(th);

        final View view = fragment.rootView;
        // rootView may be null; the exception is logged either way.
        if (view != null) {
            ViewHelpersKt.showSnackbar(view, th.getMessage());
        }
        return Unit.INSTANCE;
    }

    private final Unit invoke(String str) {
        Checks.checkParameter("it", str);
        ViewHelpersKt.showSnackbar(fragment.rootView, str);
        // Only the string path hides the progress indicator.
        fragment.setProgressVisible(false);
        return Unit.INSTANCE;
    }

}
