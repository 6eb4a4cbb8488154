/*
 * Runs a bottom-sheet form that checks a gift card number and PIN as the user types, then asks a
 * view model for the balance. Both fields report edits to onTextChanged, which calls isFormValid.
 * Once the form is valid, onTextChanged resets the info and balance rows to a loading state and
 * launches a FormValidationJob; BalanceUpdateLambda receives the result. Failures come back
 * through the ViewErrorHandler methods: onError shows a snackbar on the host fragment, and onCrash
 * tints the info icons crimson and shows the message.
 */
package app.checkout5;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.List;

import no.syvavex.android.R;

import app.ui.compose2.Coroutines;
import app.ui.compose2.ViewHelpersKt;

import no.syvavex.util.ScreenUtils;

import uiscope.CheckoutViewState;
import giftcard.FormValidationJob;
import uiscope.WeakViewScopeHolder;
import uiscope.ViewErrorHandler;

import app.ui.snackbar.Logger2;

import app.logging.LoggerHolder;

import kotlin.Lazy;

import org.apache.commons.lang3.StringUtils;

import runtime.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GiftCardSheet extends BottomSheetDialog implements TextWatcher, ViewErrorHandler
{
    public static final int INITIAL_STATE = 0;
    public final Context appContext;
    /**
     * Created on the first getValue call in onTextChanged. The value is cast to both
     * CheckoutViewState and WeakViewScopeHolder, so it must be both types.
     */
    public final Lazy viewModel = Coroutines.lazy(new DialogDismissLambda(this, 1));
    public TextInputEditText numberInput;
    public TextInputEditText pinInput;
    public View balanceContainer;
    public View infoContainer;
    public TextView infoText;
    public TextView balanceText;
    public TextView okButton;
    public final PayConfirmFragment host;

    public GiftCardSheet(Context context, PayConfirmFragment host)
    {
        super(context);
        // String and color lookups in onTextChanged and onCrash go through the application context
        // rather than the dialog's own context.
        this.appContext = context.getApplicationContext();
        this.host = host;
        View view = this.getLayoutInflater().inflate(R.layout.bottom_sheet_gift_card, null);
        this.setContentView(view);

        numberInput = findViewById(R.id.giftcard_number);
        // Both fields register this sheet as their watcher, so editing either one re-runs
        // validation in onTextChanged.
        if (numberInput != null) numberInput.addTextChangedListener(this);

        pinInput = findViewById(R.id.giftcard_pin);
        if (pinInput != null) pinInput.addTextChangedListener(this);

        balanceContainer = findViewById(R.id.balance_container);

        this.infoContainer = this.findViewById(R.id.giftcard_info);
        this.infoText = this.findViewById(R.id.giftcard_info_text);
        this.balanceText = this.findViewById(R.id.giftcard_balance);
        this.okButton = this.findViewById(R.id.ok_button);
        if (this.okButton != null)
        {
            this.okButton.setOnClickListener(new com.google.android.material.datepicker.m_2(8, this));
        }
    }

    /**
     * The form is valid only when the number has at least 10 characters and the PIN at least 4,
     * all of them digits. For example, number "1234567890" with PIN "1234" passes, while
     * "123456789a" or PIN "123" fails. A missing field or null text counts as length 0 and fails.
     */
    public final boolean isFormValid()
    {
        Editable number =
            (this.numberInput != null) ? this.numberInput.getText() : null;
        Editable pin =
            (this.pinInput != null) ? this.pinInput.getText() : null;
        return (number != null ? number.length() : 0) >= 10 && StringUtils.isNumeric(number) &&
            (pin != null ? pin.length() : 0) >= 4 && StringUtils.isNumeric(pin);
    }

    @Override
    public final void onActiveChanged(boolean z)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
        // This runs on every edit, so each change made while the form stays valid launches another
        // job. For example, typing an 11th digit starts a second lookup.
        if (isFormValid())
        {
            // The keyboard hides as soon as the input becomes acceptable, even if the user is
            // still typing.
            if (this.pinInput != null) ViewHelpersKt.hideKeyboard(this.pinInput);
            if (this.infoText != null)
            {
                try
                {
                    // Clearing the color filters removes any crimson tint that onCrash left from
                    // an earlier failure, before the loading text appears.
                    Drawable[] drawableArr = this.infoText.getCompoundDrawables();
                    Intrinsics.checkNotNullExpressionValue("this.compoundDrawables", drawableArr);
                    for (Drawable drawable : drawableArr)
                    {
                        if (drawable != null) drawable.setColorFilter(null);
                    }
                }
                catch (Throwable e)
                {
                    // A failure while recoloring the icons is logged and does not stop the loading
                    // text from being set below.
                    Logger2 logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                }

                this.infoText.setText((this.appContext != null) ? this.appContext.getString(R.string.strLoading) : null);

                if (this.infoContainer != null) ScreenUtils.show(this.infoContainer);
            }

            // The balance row is reset to the zero-balance text, so an earlier card's balance is
            // not shown while the new lookup runs.
            if (this.balanceText != null)
                this.balanceText.setText((this.appContext != null) ? this.appContext.getString(R.string.str_zero_balance) : null);

            // The text is read after the UI reset, and a null Editable becomes the string "null"
            // through String.valueOf.
            String number = String.valueOf(
                (this.numberInput != null) ? this.numberInput.getText() : null);

            String pin = String.valueOf(
                (this.pinInput != null) ? this.pinInput.getText() : null);

            CheckoutViewState value = (CheckoutViewState) this.viewModel.getValue();
            List inputs = Arrays.asList(new View[]{this.numberInput, this.pinInput});
            BalanceUpdateLambda callback = new BalanceUpdateLambda(this);
            WeakViewScopeHolder giftCardViewModel = (WeakViewScopeHolder) value;
            // The job gets both input views, the entered values and the callback. Its outcome
            // reaches this sheet only through BalanceUpdateLambda and the error methods.
            Coroutines.launch(giftCardViewModel, null, 0,
                new FormValidationJob(giftCardViewModel, inputs, callback, number, pin, null), 3);
        }
    }

    @Override
    public final void onError(Throwable th)
    {
        // Network or validation errors are logged first. When a host fragment exists, the
        // localized message then appears as a snackbar on its coordinator layout.
        Logger2 logger = LoggerHolder.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.log(args);

        if (this.host != null)
        {
            PayConfirmFragment fragment = (PayConfirmFragment) this.host;
            CoordinatorLayout coordinatorLayout = fragment.binding != null ? (CoordinatorLayout) fragment.binding.g : null;
            ViewHelpersKt.showSnackbar(coordinatorLayout, th.getLocalizedMessage());
        }
    }

    @Override
    public final void onCrash(Throwable th)
    {
        // The message is read up front, so it is still shown when the application context is
        // missing and the tinting below is skipped.
        String localizedMessage = th.getLocalizedMessage();

        if (this.appContext != null)
        {
            TextView infoLbl = this.infoText;
            int colorRes =
                appContext.getResources().getColor(R.color.vmp_crimson, null);
            if (infoLbl != null)
            {
                try
                {
                    Drawable[] drawableArr = infoLbl.getCompoundDrawables();
                    Intrinsics.checkNotNullExpressionValue("this.compoundDrawables", drawableArr);
                    for (Drawable drawable : drawableArr)
                    {
                        // SRC_IN replaces every icon pixel's color with crimson while keeping its
                        // alpha. The next valid edit removes this tint again.
                        if (drawable != null )
                            drawable.setColorFilter(new PorterDuffColorFilter(colorRes, PorterDuff.Mode.SRC_IN));
                    }
                }
                catch (Throwable th3)
                {
                    Logger2 logger = LoggerHolder.logger;
                    Object[] args = new Object[0];
                    logger.getClass();
                    Logger2.log(args);
                }
            }
        }
        TextView infoLbl = this.infoText;
        if (infoLbl != null) infoLbl.setText(localizedMessage);
    }

    /**
     * Only onTextChanged acts on edits; the other two TextWatcher callbacks do nothing.
     */
    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
    }
}
