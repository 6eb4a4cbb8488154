/*
 * A two-argument coroutine body that, when run, launches a CancelStatusPoller on the shared
 * ShopScope. The poller receives the order guid, the scope this body runs in, the OrderScope and
 * the callback. invoke first builds a fresh copy through create, which stores the launching
 * CoroutineScope in the scope field, and then runs invokeSuspend on that copy. invokeSuspend reads
 * that field back, so create must come first. The body itself never suspends and returns Unit at
 * once, leaving the poller to report through the callback.
 */
package app.payment;

import app.api2.ShopScope;
import app.functions.TwoArgFunction;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ResultUtils;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class CartCheckoutLambda extends ContinuationImpl implements TwoArgFunction {

	/**
	 * Set only by create, so it is null on the instance built by CartOrderService until a copy has
	 * been made.
	 */
	public Object scope;
	public final String orderGuid;
	public final OrderScope orderScope;
	public final TwoArgFunction callback;

	public CartCheckoutLambda(
			String orderGuid,
			OrderScope orderScope,
			TwoArgFunction callback,
			Continuation completion) {
		// Arity 2 matches invoke(scope, continuation).
		super(2, completion);
		this.orderGuid = orderGuid;
		this.orderScope = orderScope;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		CoroutineScope p1 = (CoroutineScope) obj;
		Continuation p2 = (Continuation) continuation;
		CartCheckoutLambda runnable = (CartCheckoutLambda) create(p1, p2);
		Unit unit = Unit.INSTANCE;
		runnable.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object object, Continuation completion) {
		OrderScope orderScope1 = orderScope;
		TwoArgFunction callback1 = callback;
		CartCheckoutLambda lambda =
				new CartCheckoutLambda(orderGuid, orderScope1, callback1, completion);
		lambda.scope = object;
		return lambda;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// If the resumed result carries a failure, it is thrown here before any work starts.
		ResultUtils.throwOnFailure(result);
		CoroutineScope s = (CoroutineScope) scope;
		ShopScope shopScope = ShopScope.INSTANCE;
		String guid = orderGuid;
		OrderScope orderScope1 = orderScope;
		TwoArgFunction callback1 = callback;
		// The guid is passed three times and the callback twice, filling separate constructor
		// slots of the poller; the launch goes to ShopScope rather than to the OrderScope held
		// here.
		Coroutines.launch(
				shopScope,
				null,
				0,
				new CancelStatusPoller(
						null,
						guid,
						s,
						orderScope1,
						guid,
						callback1,
						guid,
						callback1),
				3);
		return Unit.INSTANCE;
	}

}
