package lambdas;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.api2.ShopScope;
import app.giftcard.AddGiftCardToCart;
import app.giftcard.GiftCardViewModel;
import app.ui.compose2.Coroutines;

import kotlin.Unit;

import no.syvavex.model.data.product.Product;

/**
 * The buy button of the gift card screen (kind 6): launches AddGiftCardToCart on ShopScope with the
 * entered amount, the view model and the shown gift card product (it checks the amount and adds
 * the card to the cart). The button is enabled only for a non-empty amount other than "0".
 */
public final class BuyActionLambda extends sc.k_2 implements rc.a_2 {
    public final GiftCardViewModel viewModel;
    public final State productState;
    public final MutableState amountState;
    public final int kind;

    public BuyActionLambda(GiftCardViewModel viewModel, State productState, MutableState amountState, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.productState = productState;
        this.amountState = amountState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Coroutines.launch(ShopScope.INSTANCE, null, 0,
                new AddGiftCardToCart((String) this.amountState.getValue(), this.viewModel, (Product) this.productState.getValue(), null), 3);
        return Unit.INSTANCE;
    }
}
