/*
 * Coroutine body that returns ScanViewModel to IdleState and cancels the Toast held in the given
 * Compose state. It never suspends, so invoking it does all its work at once and then returns
 * Unit.
 */
package app.scan;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ToastCancelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanViewModel viewModel;
    public final MutableState toastState;

    public ToastCancelCoroutine(ScanViewModel scanViewModel,
                                MutableState composeState,
                                Continuation continuation) {
        super(2, continuation);
        this.viewModel = scanViewModel;
        this.toastState = composeState;
    }

    /**
     * Builds a fresh instance through create and runs its body straight away with unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastCancelCoroutine coroutine = (ToastCancelCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each create copies the captured view model and state together with the new completion,
        // so every run starts from its own instance.
        return new ToastCancelCoroutine(viewModel, toastState,
                completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before any state changes.
        ResultKt.throwOnFailure(obj);
        IdleState idle = IdleState.INSTANCE;
        // The state is reset before the toast is cancelled. toastState must hold a Toast, or the
        // cast throws.
        viewModel.setState(idle);
        ((Toast) toastState.getValue()).cancel();
        return kotlin.Unit.INSTANCE;
    }
}
