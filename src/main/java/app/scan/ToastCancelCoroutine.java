package app.scan;

import android.widget.Toast;

import k1.i1_2;

import app.ui.compose2.nc_2;

public final class ToastCancelCoroutine extends kc.h_2 implements rc.e_2 {
    public final ScanViewModel viewModel;
    public final i1_2 toastState;

    public ToastCancelCoroutine(ScanViewModel scanViewModel,
                                i1_2 composeState,
                                kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
        this.toastState = composeState;
    }

    /**
     * Builds a fresh instance through g and runs its body straight away with unit.
     */
    @Override
    public final Object E(Object obj, Object obj2) {
        ToastCancelCoroutine coroutine = (ToastCancelCoroutine) g((dd.x_2) obj,
                (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.j(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation g(Object obj, kotlin.coroutines.Continuation completion) {
        return new ToastCancelCoroutine(viewModel, toastState,
                completion);
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nc_2.n(obj);
        IdleState idle = IdleState.INSTANCE;
        // The scan state is reset to idle before the toast is cancelled. toastState must hold a
        // Toast or the cast fails.
        viewModel.setState(idle);
        ((Toast) toastState.getValue()).cancel();
        return kotlin.Unit.INSTANCE;
    }
}
