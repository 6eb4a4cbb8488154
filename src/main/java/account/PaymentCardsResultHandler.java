package account;

import app.functions.OneArgFunction;
import app.ui.compose2.ViewHelpersKt;

import kotlin.Unit;

import lambdas.LambdaBase;

import no.syvavex.model.ErrorResponse;
import no.syvavex.user.StoredPaymentCardsFragment;

/**
 * Result callback of the stored-card requests of StoredPaymentCardsFragment, picked by kind: 3
 * gets the answer of a successful request and loads the saved cards again; every other kind (0:
 * card deletion, 4: default card) gets the ErrorResponse, hides the loading view and shows the
 * error's first message.
 */
public final class PaymentCardsResultHandler extends LambdaBase implements OneArgFunction {
    public final StoredPaymentCardsFragment fragment;
    public final int kind;

    public PaymentCardsResultHandler(StoredPaymentCardsFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 3:
                fragment.loadSavedCards();
                break;
            default:
                fragment.setLoadingVisible(false);
                ViewHelpersKt.showSnackbar(fragment.getView(), ((ErrorResponse) result).getFirstMessage());
                break;
        }
        return Unit.INSTANCE;
    }
}
