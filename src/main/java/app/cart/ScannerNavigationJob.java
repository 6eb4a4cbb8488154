/*
 * A coroutine body that passes the activity's navController and the route string "scanner" to
 * f5.p_2.q. E makes a fresh copy through g, which keeps only the activity and the continuation,
 * and runs j on that copy with Unit. j returns Unit once that call has been made.
 */
package app.cart;

import no.syvavex.mobileCheckout.MobileCheckoutActivity;

import app.ui.compose2.ResultUtils;

public final class ScannerNavigationJob extends kc.h_2 implements rc.e_2 {
    public final MobileCheckoutActivity activity;

    public ScannerNavigationJob(MobileCheckoutActivity mobileCheckoutActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mobileCheckoutActivity;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        ScannerNavigationJob scannerNavigationJob = (ScannerNavigationJob) g((dd.x_2) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        scannerNavigationJob.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation g(Object obj, kotlin.coroutines.Continuation continuation) {
        // Unlike CheckoutLaunchJob, the scope argument is dropped, because j needs only the
        // activity.
        return new ScannerNavigationJob(this.activity, continuation);
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        f5.e0_2 navHostController = this.activity.navController;
        // A null navController leads to ic.f_2.A followed by throw null, so the field must be set
        // before this job runs.
        if (navHostController != null) {
            f5.p_2.q(navHostController, "scanner");
            return kotlin.Unit.INSTANCE;
        }
        ic.f_2.A("navController");
        throw null;
    }
}
