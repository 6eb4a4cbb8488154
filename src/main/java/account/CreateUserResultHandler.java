/*
 * Receives two-argument results on the create-user screen, a value plus a possible Throwable,
 * chosen by actionType. Type 0 turns a sent-or-not Boolean into a snackbar with an action. Any
 * other type fills the city field from a looked-up Town and flags the zip field when an error
 * carries a message. The Town path treats the value and the error separately, so both can apply in
 * one call.
 */
package account;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.classpath.DispatchLambda;
import app.functions.TwoArgFunction;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ShopComposablesKt;

import databinding.CreateUserViews;

import kotlin.Unit;

import no.syvavex.android.R;
import no.syvavex.model.Town;
import no.syvavex.user.CreateUserFragment;

import runtime.Checks;

import lambdas.LambdaBase;

public final class CreateUserResultHandler extends LambdaBase implements TwoArgFunction {

    public final int actionType;
    public final CreateUserFragment fragment;

    public CreateUserResultHandler(CreateUserFragment fragment, int i) {
        super(2);
        this.actionType = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;

        switch (actionType) {
            case 0:
                // Each argument must match the class this type expects, otherwise a
                // ClassCastException is thrown.
                unit = invoke((Boolean) obj, (Throwable) obj2);
                break;
            default:
                unit = invoke((Town) obj, (Throwable) obj2);
                break;
        }

        return unit;
    }

    private final Unit invoke(Boolean bool, Throwable th) {

        String string;

        // Unboxing throws NullPointerException if the Boolean is null.
        if (bool) {
            string = fragment.getString(R.string.forgot_pw_mail_sent);
        } else {
            // With no throwable or no message, the shown text is the literal null.
            string = String.valueOf(th != null ? th.getMessage() : null);
        }

        Checks.checkExpression("if (didSendEmail)\n      …wable?.message.toString()", string);
        DispatchLambda goBack = new DispatchLambda(2, fragment);
        // The snackbar is stored in fragment.progressController, and its action runs the
        // DispatchLambda built above.
        fragment.progressController = ViewHelpersKt.showSnackbarWithAction(fragment.getView(), string, () -> { goBack.invoke(); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }

    private final Unit invoke(Town town, Throwable th) {

        CreateUserViews createUserViews;

        // A null town or name leaves the city field as it was.
        if (town != null) {
            String name = town.getName();

            if (name != null) {

                // The binding is read anew before each use, and each use is skipped when it is
                // null.
                createUserViews = fragment.binding;

                TextView textView = null;

                if (createUserViews != null) {
                    textView = createUserViews.getCityField();
                }

                if (textView != null) {
                    textView.setText(name);
                }

                createUserViews = fragment.binding;

                TextView textView2 = null;

                if (createUserViews != null) {
                    textView2 = createUserViews.getCityField();
                }

                if (textView2 != null) {
                    ShopComposablesKt.show(textView2);
                }
            }
        }
        // An error with a null message does not mark the zip field.
        if (th != null && th.getMessage() != null) {
            TextInputLayout textInputLayout = fragment.zipLayout;

            String string = fragment.getString(R.string.register_address_zip_error);
            Checks.checkExpression("getString(R.string.register_address_zip_error)", string);
            fragment.showError(textInputLayout, string);
        }
        return Unit.INSTANCE;
    }
}
