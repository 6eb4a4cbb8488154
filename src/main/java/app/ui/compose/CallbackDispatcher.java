/*
 * Routes one incoming value to a single stored callback, with the stored kind choosing how the
 * value is cast and shaped first. Kinds 0 to 2 forward an int, and kind 3 publishes a Cart to
 * CartManager.cartState before forwarding it. Kinds 4 and 5 turn an ErrorResponse into a message,
 * and any other kind treats the value as a Product. The value's runtime type must match the kind,
 * or a cast fails.
 */
package app.ui.compose;

import app.api2.CartManager;
import app.functions.OneArgFunction;
import app.ui.snackbar.Logger2;
import kotlin.Unit;
import runtime.Intrinsics;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.product.Product;
import lambdas.LambdaBase;
import app.logging.LoggerHolder;

public final class CallbackDispatcher extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final OneArgFunction callback;

    public CallbackDispatcher(int kind, OneArgFunction callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke2(Object value) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        OneArgFunction callback = this.callback;
        // A kind outside 0 to 5, including a negative one, falls to the Product branch.
        switch (kind) {
            case 0:
                dispatchInt(((Number) value).intValue());
                return unit;
            case 1:
                dispatchInt(((Number) value).intValue());
                return unit;
            case 2:
                dispatchInt(((Number) value).intValue());
                return unit;
            case 3:
                Cart cart = (Cart) value;
                Intrinsics.checkNotNullParameter("cart", cart);
                CartManager cartManager = CartManager.INSTANCE;
                // The shared cart state is updated before the callback runs, so the callback
                // already sees the new cart there.
                CartManager.cartState.setValue(cart);
                callback.invoke2(cart);
                return unit;
            case 4:
                dispatchError((ErrorResponse) value);
                return unit;
            case 5:
                dispatchError((ErrorResponse) value);
                return unit;
            default:
                Product product = (Product) value;
                Intrinsics.checkNotNullParameter("it", product);
                // Gift cards are not forwarded.
                if (!product.isGiftcard() && !product.isDigitalGiftCard()) {
                    callback.invoke2(product);
                }
                return unit;
        }
    }

    /**
     * Reached only from kinds 0, 1 and 2; every branch passes the same boxed int, so the kind
     * makes no difference here.
     */
    public final void dispatchInt(int value) {
        int kind = this.kind;
        OneArgFunction callback = this.callback;
        switch (kind) {
            case 0: {
                callback.invoke2(value);
                break;
            }
            case 1: {
                callback.invoke2(value);
                break;
            }
            default: {
                callback.invoke2(value);
                break;
            }
        }
    }

    /**
     * Kind 4 reports through Logger2 and forwards the first error message; kind 5, the only other
     * caller, forwards the error description instead.
     */
    public final void dispatchError(ErrorResponse response) {
        int kind = this.kind;
        OneArgFunction callback = this.callback;
        switch (kind) {
            case 4: {
                Intrinsics.checkNotNullParameter("it", response);
                Logger2 logger = LoggerHolder.logger;
                response.getExceptionFromFirstErrorMessage();
                Logger2.report();
                callback.invoke2(response.getFirstMessage());
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter("it", response);
                callback.invoke2(response.getErrorDescription());
                break;
            }
        }
    }
}
