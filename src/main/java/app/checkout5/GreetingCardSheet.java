/*
 * Runs a bottom sheet where the user writes a greeting card with To, From and a message, then
 * saves it to the cart. The constructor wires the three fields to onTextChanged and wires both
 * buttons to SaveClickListener. It also reads the current user and starts a cart fetch.
 * onTextChanged enables saving only when every field has text, and saveCard sends the card through
 * a lazily built CartViewModel. When sending finishes, GreetingsLazyProvider reloads the host's
 * cart.
 */
package app.checkout5;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;

import no.syvavex.android.R;
import no.syvavex.model.GreetingCard;
import no.syvavex.model.data.user.User;

import app.ui.compose2.Coroutines;
import app.ui.compose2.ViewHelpersKt;

import app.callbacks.DispatchLambda;
import app.callbacks.UserSession;

import app.api2.CartManager;

import app.checkout4.CardSendContinuation;
import app.checkout4.CartListener;
import app.checkout4.CartStore;
import app.checkout4.CartViewModel;

import kotlin.Lazy;

import app.ui.snackbar.Logger2;

import app.logging.LoggerHolder;

import runtime.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class GreetingCardSheet extends BottomSheetDialog implements CartListener, TextWatcher
{
    /**
     * Mode 0 of GreetingsLazyProvider builds the CartViewModel, so the model is bound to this
     * sheet and created on the first saveCard call.
     */
    public final Lazy viewModel = Coroutines.lazy(new GreetingsLazyProvider(this, 0));
    public final DeliveryCartFragment host;
    public View sheetView;
    public TextView saveButton;
    public TextInputEditText toInput;
    public TextInputEditText fromInput;
    public EditText messageInput;
    public Button confirmButton;

    public GreetingCardSheet(Context context, DeliveryCartFragment cartFragment)
    {
        super(context);
        Context mContext = context.getApplicationContext();
        // This is evaluated right away below to read the session user, so the service helper is
        // fetched during construction.
        Lazy userSession = Coroutines.lazy(() -> CartManager.INSTANCE.getVmpServiceHelper());

        this.host = cartFragment;

        this.sheetView = this.getLayoutInflater().inflate(
            R.layout.bottom_sheet_greetings, null);
        if (this.sheetView != null) this.setContentView(this.sheetView);

        this.saveButton = this.findViewById(R.id.save_button);
        toInput = this.findViewById(R.id.greeting_to);
        if (toInput != null) toInput.addTextChangedListener(this);
        fromInput = this.findViewById(R.id.greeting_from);
        if (fromInput != null) fromInput.addTextChangedListener(this);
        messageInput = this.findViewById(R.id.greeting_message);
        if (messageInput != null) messageInput.addTextChangedListener(this);

        // The save button starts disabled; onTextChanged enables it once all three fields have
        // text.
        if (this.saveButton != null) this.saveButton.setEnabled(false);
        if (this.saveButton != null)
            this.saveButton.setOnClickListener(new SaveClickListener(this, 0));

        // Both buttons save and dismiss, because SaveClickListener handles mode 0 and mode 1 the
        // same way.
        confirmButton = findViewById(R.id.btn_save);
        if (this.confirmButton != null)
            this.confirmButton.setOnClickListener(new SaveClickListener(this, 1));

        if (this.toInput != null) ViewHelpersKt.attachFocusClearListener(this.toInput);
        if (this.fromInput != null) ViewHelpersKt.attachFocusClearListener(this.fromInput);

        User user = ((UserSession) userSession.getValue()).user;

        // The cart fetch starts while the sheet is being built, and its result goes to
        // DispatchLambda along with the session user.
        CartManager.INSTANCE.fetchCart(null, new DispatchLambda(this, 4, user));
    }

    @Override
    public final void onError(Throwable th)
    {
        Logger2 logger = LoggerHolder.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.log(args);

        if (this.host != null)
        {
            DeliveryCartFragment fragment = (DeliveryCartFragment) this.host;
            // The snackbar is shown only when the host's binding and its coordinator layout both
            // exist; otherwise the error is only logged.
            CoordinatorLayout coordinatorLayout =
                fragment.binding != null ? (CoordinatorLayout) fragment.binding.coordinatorDeliveryCart : null;
            if (coordinatorLayout != null)
            {
                ViewHelpersKt.showSnackbar(coordinatorLayout, th.getLocalizedMessage());
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
    }

    @Override
    public final void onFailure(Throwable th)
    {
    }

    /**
     * Builds the card from the current text of the three fields and sends it through
     * CartViewModel. A missing field becomes the string "null" through String.valueOf. When
     * sending finishes, GreetingsLazyProvider mode 1 reloads the host's cart.
     */
    public final void saveCard()
    {
        GreetingCard greetingCard = new GreetingCard();
        greetingCard.setTo(String.valueOf(toInput != null ? toInput.getText() : null));
        greetingCard.setFrom(String.valueOf(fromInput != null ? fromInput.getText() : null));
        greetingCard.setMessage(String.valueOf(messageInput != null ? messageInput.getText() : null));

        CartStore store = (CartStore) this.viewModel.getValue();
        GreetingsLazyProvider onSent = new GreetingsLazyProvider(this, 1);
        CartViewModel cartViewModel = (CartViewModel) store;
        Coroutines.launch(cartViewModel, null, 0,
            new CardSendContinuation(cartViewModel, null, onSent, greetingCard, null), 3);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3)
    {
        CharSequence valueOf;

        // A field counts as empty when its view or its text is null, or when the text length is 0.
        boolean toEmpty;
        if (toInput != null)
        {
            valueOf = toInput.getText();
        }
        else
        {
            valueOf = null;
        }
        toEmpty =
            valueOf != null ? valueOf.length() == 0 : true;
        boolean fromEmpty;
        if (fromInput != null)
        {
            valueOf = fromInput.getText();
        }
        else
        {
            valueOf = null;
        }
        fromEmpty =
            valueOf != null ? valueOf.length() == 0 : true;
        boolean msgEmpty;

        if (messageInput != null)
        {
            valueOf = messageInput.getText();
        }
        else
        {
            valueOf = null;
        }

        msgEmpty =
            valueOf != null ? valueOf.length() == 0 : true;

        // Both buttons follow the same rule. For example, To "Ann", From "Bo" and an empty message
        // leave both disabled until a character is typed into the message.
        if (this.saveButton != null) this.saveButton.setEnabled(!toEmpty && !fromEmpty && !msgEmpty);
        if (this.confirmButton != null) this.confirmButton.setEnabled(!toEmpty && !fromEmpty && !msgEmpty);
    }

    @Override
    public final void setLoading(boolean z)
    {
    }

    /**
     * Each time a show listener is set, the sheet's parent container is forced into the expanded
     * state (value 3), so the form opens at full height. BottomSheetBehavior.from throws if that
     * parent does not carry a bottom-sheet behavior.
     */
    @Override
    public final void setOnShowListener(DialogInterface.OnShowListener onShowListener)
    {
        super.setOnShowListener(onShowListener);

        if (this.sheetView != null)
        {
            BottomSheetBehavior from = BottomSheetBehavior.from((View) this.sheetView.getParent());
            Intrinsics.checkNotNullExpressionValue("from(it)", from);
            from.setState(3);
        }
    }
}
