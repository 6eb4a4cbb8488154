/*
 * Reacts to focus changes on two create-user fields, chosen by actionType; the boolean it receives
 * tells whether the field now has focus. Type 0 acts when the username field loses focus: a
 * non-empty name is lowercased and handed to an asynchronous login-session call whose success and
 * error handlers share one ObjectRef. Any other type opens a spinner date picker when its field
 * gains focus, starting at the fragment's calendar date and reporting the picked date back to the
 * fragment.
 */
package account;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import no.syvavex.android.R;
import no.syvavex.user.CreateUserFragment;
import no.syvavex.util.LocaleFormats;
import no.syvavex.util.ResponseHandler;
import no.syvavex.util.UserSessionUtil;

import app.checkout3.DeferredAction;
import app.dispatch.DispatchLambda;

import com.tsongkha.spinnerdatepicker.DatePickerDialog;

import runtime.Checks;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class CreateUserFocusListener implements View.OnFocusChangeListener {

    public final int actionType;
    public final CreateUserFragment fragment;

    public CreateUserFocusListener(CreateUserFragment fragment, int type) {
        this.actionType = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int actionType = this.actionType;
        CreateUserFragment fragment = this.fragment;

        switch (actionType) {
            case 0:
                checkUsername(fragment, z);
                break;
            default:
                showDatePicker(fragment, z);
                break;
        }
    }

    private static final void checkUsername(CreateUserFragment fragment, boolean z) {

        Checks.checkParameter("this$0", fragment);
        // Acting on loss of focus means the name is checked once the user leaves the field, not on
        // every keystroke.
        if (!z) {
            EditText editText = fragment.usernameInput;
            CharSequence obj;

            boolean z2 = true;

            // A missing field or empty text means no request is made.
            if (editText == null || (obj = editText.getText()) == null || obj.length() <= 0) {
                z2 = false;
            }
            if (z2) {
                EditText editText2 = fragment.usernameInput;
                Object obj2;

                if (editText2 != null) {
                    obj2 = editText2.getText();
                } else {
                    obj2 = null;
                }

                Locale locale = LocaleFormats.norwegianLocale;
                // A fixed locale from LocaleFormats, not the device default, decides the
                // lowercasing; for example, OLA becomes ola.
                String lowerCase = String.valueOf(obj2).toLowerCase(locale);
                Checks.checkExpression("toLowerCase(...)", lowerCase);
                LifecycleOwnerKt.getLifecycleScope(fragment);
                DispatchLambda lambda = new DispatchLambda(fragment, 23, lowerCase);
                // One ObjectRef goes to both the success and the error handler as a shared mutable
                // slot.
                Ref.ObjectRef resultHolder = new Ref.ObjectRef();
                DeferredAction onLoggedIn = new DeferredAction(lowerCase, lambda, resultHolder, 10);
                ResponseHandler onError = new ResponseHandler(lambda, resultHolder, 2);
                // Each lambda adapts its handler to the Unit-returning function that loginAsync
                // takes.
                UserSessionUtil.loginAsync(() -> { onLoggedIn.invoke(); return Unit.INSTANCE; }, message -> { onError.invoke(message); return Unit.INSTANCE; });
            }
        }
    }

    private static final void showDatePicker(CreateUserFragment fragment, boolean z) {

        Checks.checkParameter("this$0", fragment);
        // The picker opens only when the field gains focus.
        if (z) {
            Calendar calendar = fragment.calendar;
            // Calendar fields 1, 2 and 5 are the year, the zero-based month and the day of month.
            int i = calendar.get(1);
            int i2 = calendar.get(2);
            int i3 = calendar.get(5);

            new GregorianCalendar(1980, 0, 1);
            // These are the picker's lower and upper bounds; GregorianCalendar months are
            // zero-based, so 0 is January.
            GregorianCalendar gregorianCalendar = new GregorianCalendar(1900, 0, 1);
            GregorianCalendar gregorianCalendar2 = new GregorianCalendar(2100, 0, 1);
            Context context = fragment.getContext();
            GregorianCalendar gregorianCalendar3 = new GregorianCalendar(i, i2, i3);

            // A fragment without a context fails here, before the dialog is built.
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null");
            }
            // Requires the upper bound to lie strictly after the lower one, compared in epoch
            // milliseconds.
            if (gregorianCalendar2.getTime().getTime() <= gregorianCalendar.getTime().getTime()) {
                throw new IllegalArgumentException("Max date is not after Min date");
            }
            // The fragment is passed as the date-set callback, so the chosen date goes back to it.
            new DatePickerDialog(context, R.style.VMPSpinnerDatePicker, fragment, gregorianCalendar3, gregorianCalendar, gregorianCalendar2, true, true).show();
        }
    }
}
