/*
 * A two-argument coroutine body that logs once and then launches a PaymentStatusPoller on
 * ShopScope for one order attempt. The orderGuid, attempt number, callback and OrderScope travel
 * unchanged from OrderScope.launchOrder to the poller. invoke makes a copy through create, which
 * records the launching CoroutineScope in scope, and then runs invokeSuspend on that copy without
 * suspending.
 */
package app.payment;

import app.api2.ShopScope;
import app.functions.TwoArgFunction;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ResultUtils;
import app.ui.snackbar.Logger2;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

import app.logging.LoggerHolder;

public final class OrderSubmitLambda extends ContinuationImpl implements TwoArgFunction {

	/**
	 * Filled by create with the scope of the running coroutine; invokeSuspend casts it back and
	 * hands it to the poller.
	 */
	public Object scope;
	public final String orderGuid;
	public final int attempt;
	public final TwoArgFunction callback;
	public final OrderScope orderScope;

	public OrderSubmitLambda(
			String orderGuid,
			int attempt,
			TwoArgFunction callback,
			OrderScope orderScope,
			Continuation completion) {
		super(2, completion);
		this.orderGuid = orderGuid;
		this.attempt = attempt;
		this.callback = callback;
		this.orderScope = orderScope;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		CoroutineScope p1 = (CoroutineScope) obj;
		Continuation p2 = (Continuation) continuation;
		OrderSubmitLambda runnable = (OrderSubmitLambda) create(p1, p2);
		Unit unit = Unit.INSTANCE;
		runnable.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object object, Continuation completion) {
		OrderSubmitLambda lambda =
				new OrderSubmitLambda(orderGuid, attempt, callback, orderScope, completion);
		lambda.scope = object;
		return lambda;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is thrown here, before the log call or the launch.
		ResultUtils.throwOnFailure(result);
		CoroutineScope s = (CoroutineScope) scope;
		Logger2 logger = LoggerHolder.logger;
		Object[] args = new Object[0];
		logger.getClass();
		Logger2.log(args);
		ShopScope shopScope = ShopScope.INSTANCE;
		// The poller gets guid, attempt and callback twice each, filling separate constructor
		// slots, along with the current coroutine scope and the OrderScope.
		Coroutines.launch(
				shopScope,
				null,
				0,
				new PaymentStatusPoller(
						null, orderGuid, attempt, callback, s, orderScope, orderGuid, attempt, callback),
				3);
		return Unit.INSTANCE;
	}

}
