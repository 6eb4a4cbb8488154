/*
 * Coroutine body that holds a scope, the barcode format, size, value and target state. When run,
 * it passes a new BarcodeBitmapLambda built from them to be_2.t together with the scope. g and E
 * follow the same copy-then-run pattern as BarcodeBitmapLambda, so each start works on a fresh
 * instance tied to its own continuation.
 */
package barcode;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kc.h_2;

import app.ui.compose2.be_2;

public final class BarcodeLaunchLambda extends h_2 implements rc.e_2 {
    public final MutableState bitmapState;
    public final BarcodeFormat format;
    public final int size;
    public final String value;
    public final CoroutineScope scope;

    public BarcodeLaunchLambda(CoroutineScope coroutineScope, MutableState state, BarcodeFormat barcodeFormat, int size, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.bitmapState = state;
        this.format = barcodeFormat;
        this.size = size;
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation g(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BarcodeLaunchLambda(this.scope, this.bitmapState, this.format, this.size, this.value, continuation);
    }

    @Override
    public final Object E(Object obj, Object continuation) {
        BarcodeLaunchLambda lambda = (BarcodeLaunchLambda) g((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The inner body gets a null continuation, and null, 0 and 3 are passed as they stand.
        // This body returns Unit as soon as be_2.t returns, and only the inner body writes the
        // bitmap state.
        be_2.t(this.scope, null, 0, new BarcodeBitmapLambda(this.bitmapState, this.format, this.size, this.value, null), 3);
        return Unit.INSTANCE;
    }
}
