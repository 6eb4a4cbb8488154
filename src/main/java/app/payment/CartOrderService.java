/*
 * Checks out a cart: a null guid fails the callback at once with an exception, and otherwise a
 * CartCheckoutLambda runs on this service's OrderScope.
 */
package app.payment;

import app.functions.TwoArgFunction;
import app.ui.compose2.Coroutines;

public final class CartOrderService {

	public final OrderScope orderScope = new OrderScope();

	public final void submitCart(String cartGuid, TwoArgFunction callback) {
		if (cartGuid == null) {
			callback.invoke(null, new Exception("Current cart empty"));
		} else {
			// Kind 0 forwards either an OrderPaymentStatus or the error.
			TwoArgFunction checkoutCallback =
					new PaymentResultCallback(0, callback);

			OrderScope scope = orderScope;
			scope.getClass();

			Coroutines.launch(
					scope,
					null,
					0,
					new CartCheckoutLambda(cartGuid, scope, checkoutCallback, null),
					3);
		}
	}
}
