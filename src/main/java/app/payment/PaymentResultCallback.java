/*
 * Turns a result pair into a call on the wrapped callback, where kind selects the expected result
 * type: 0 for OrderPaymentStatus, and any other value for ConsentModel.
 */
package app.payment;

import app.functions.TwoArgFunction;

import kotlin.Unit;

import no.syvavex.model.ConsentModel;
import no.syvavex.model.OrderPaymentStatus;

import lambdas.LambdaBase;

public final class PaymentResultCallback extends LambdaBase implements TwoArgFunction {
	public final int kind;
	public final TwoArgFunction callback;

	public PaymentResultCallback(int i, TwoArgFunction twoArgFunction) {
		super(2);
		this.kind = i;
		this.callback = twoArgFunction;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				OrderPaymentStatus status = (OrderPaymentStatus) obj;
				Exception e = (Exception) obj2;
				// A non-null result wins and the error is dropped. Only when the result is null is
				// the error passed on, and that error may itself be null.
				if (status != null) {
					this.callback.invoke(status, null);
				} else {
					this.callback.invoke(null, e);
				}
				return unit;

			default:
				// Every kind other than 0 lands here, so obj must be a ConsentModel or null, or
				// the cast throws ClassCastException.
				ConsentModel model = (ConsentModel) obj;
				Exception e1 = (Exception) obj2;
				if (model != null) {
					this.callback.invoke(model, null);
				} else {
					this.callback.invoke(null, e1);
				}
				return unit;

		}
	}
}
