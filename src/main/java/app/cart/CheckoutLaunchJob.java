/*
 * A coroutine body that, once started with a coroutine scope, launches two child coroutines in
 * that scope for the same checkout activity: one built from ClearStateLambda and one from
 * ShowDialogLambda. E builds a fresh copy through g, which stores the scope argument in the scope
 * field, and then runs j on that copy with Unit.
 */
package app.cart;

import no.syvavex.mobileCheckout.MobileCheckoutActivity;

import app.ui.compose2.Coroutines;
import app.ui.compose2.ResultUtils;

public final class CheckoutLaunchJob extends kc.h_2 implements rc.e_2 {
    public final MobileCheckoutActivity activity;
    /**
     * Set only by g, on the new copy. j casts it to dd.x_2, so j must run on an instance made by
     * g.
     */
    public Object scope;

    public CheckoutLaunchJob(MobileCheckoutActivity mobileCheckoutActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mobileCheckoutActivity;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        CheckoutLaunchJob checkoutLaunchJob = (CheckoutLaunchJob) g((dd.x_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        checkoutLaunchJob.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation g(Object obj, kotlin.coroutines.Continuation continuation) {
        CheckoutLaunchJob checkoutLaunchJob = new CheckoutLaunchJob(this.activity, continuation);
        checkoutLaunchJob.scope = obj;
        return checkoutLaunchJob;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        dd.x_2 coroutineScope = (dd.x_2) this.scope;
        // Both children get the same scope read from the field. j returns Unit after the two
        // launch calls and never returns the suspended marker read above.
        Coroutines.launch(coroutineScope, null, 0, new ClearStateLambda(this.activity, null), 3);
        Coroutines.launch(coroutineScope, null, 0, new ShowDialogLambda(this.activity, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
