package app.giftcard;

import app.ui.EmptyState;
import app.ui.ErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import no.syvavex.model.ErrorResponse;

/**
 * The two replies of AddGiftCardToCart's cart request, picked by kind: 0 the cart change went
 * through (the gift card screen shows no error), 1 it failed (the first error message goes to
 * uiState as an ErrorState, as FetchGiftCardsCoroutine reports its failures).
 */
public final class GiftCardCallback implements Function1<Object, Object> {
    public final GiftCardViewModel viewModel;
    public final int kind;

    public GiftCardCallback(GiftCardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (this.kind == 1) {
            this.viewModel.uiState.setValue(new ErrorState(((ErrorResponse) result).getThrowableFromFirstErrorMessage()));
        } else {
            this.viewModel.uiState.setValue(EmptyState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
