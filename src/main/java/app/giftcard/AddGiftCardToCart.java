/*
 * Checks the entered gift-card amount as a coroutine body, then either reports an error through
 * the view model's uiState or adds the product to the current cart. create copies the captured
 * amount, view model and product into a new instance. invoke runs that copy's invokeSuspend at
 * once. invokeSuspend does all the work without suspending, so each call finishes before it
 * returns Unit. The cart call receives two GiftCardCallback objects built around the same view
 * model.
 */
package app.giftcard;

import app.api2.CartManager;
import app.functions.TwoArgFunction;
import app.ui.EmptyState;
import app.ui.ErrorState;
import app.ui.compose2.ResultUtils;

import collections.CollectionUtils2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import no.syvavex.model.data.order.AbstractOrder;
import no.syvavex.model.data.product.Product;

import kotlin.ranges.IntProgression;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* Validates the entered amount and adds the gift card to the current cart. */
public final class AddGiftCardToCart extends SuspendLambda implements TwoArgFunction {
    public final String amount;
    public final GiftCardViewModel viewModel;
    public final Product product;

    public AddGiftCardToCart(String amount, GiftCardViewModel viewModel, Product product, Continuation continuation) {
        super(2, continuation);
        this.amount = amount;
        this.viewModel = viewModel;
        this.product = product;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddGiftCardToCart(this.amount, this.viewModel, this.product, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets a new instance, so this instance's captured fields stay as they are; the
        // scope argument goes to create but is not stored.
        AddGiftCardToCart addGiftCardToCart = (AddGiftCardToCart) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        addGiftCardToCart.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any state is touched.
        ResultUtils.throwOnFailure(result);
        // Accepted amounts: 10001 down to 99.
        IntProgression validAmounts = new IntProgression(10001, 99, -1);
        String amount = this.amount;
        // Empty or non-numeric text is treated as an invalid amount.
        boolean isValid;
        try {
            // Example: "500" parses to 500, which is inside the range, so the add goes ahead. "50"
            // parses but falls outside the range. " 500" or "" throws and ends up in the catch.
            int parsedAmount = Integer.parseInt(amount);
            isValid = CollectionUtils2.contains(validAmounts, Integer.valueOf(parsedAmount));
        } catch (NumberFormatException e) {
            isValid = false;
        }
        GiftCardViewModel viewModel = this.viewModel;
        if (!isValid) {
            viewModel.uiState.setValue(new ErrorState(new Throwable("Du m\u00e5 oppgi et gyldig bel\u00f8p for \u00e5 legge gavekort i handlekurv.")));
        } else {
            // The screen state is set to EmptyState before the cart call, so an earlier ErrorState
            // is replaced first.
            viewModel.uiState.setValue(EmptyState.INSTANCE);
            AbstractOrder cart = CartManager.getCart();
            String guid;
            if (cart != null) {
                guid = cart.getGuid();
            } else {
                guid = null;
            }
            // With no cart, or a cart without a guid, an empty guid is sent.
            String cartGuid = guid == null ? "" : guid;
            Product product = this.product;
            // The original text, not the parsed number, is sent as the amount, so "0500" passes
            // the check and goes out as "0500".
            CartManager.INSTANCE.addEntryToCart(cartGuid, String.valueOf(product != null ? product.getCode() : null), amount, new GiftCardCallback(viewModel, 0), new GiftCardCallback(viewModel, 1));
        }
        return Unit.INSTANCE;
    }
}
