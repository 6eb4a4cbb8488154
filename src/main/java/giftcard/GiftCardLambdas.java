package giftcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda singletons of the gift card screen. quantityContent is the stepper's onAddItemToCart:
 * the stepper is shown only for a card already in the cart, so adding from quantity 0 does
 * nothing there.
 */
public final class GiftCardLambdas {
    public static final Function1<Integer, Unit> quantityContent = quantity -> Unit.INSTANCE;

    private GiftCardLambdas() {
    }
}
