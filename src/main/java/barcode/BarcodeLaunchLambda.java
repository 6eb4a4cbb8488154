package barcode;

import app.ui.util.x_2;

import kotlin.Unit;

import k1.i1_2;

import kc.h_2;

import app.ui.compose2.be_2;
import app.ui.compose2.nc_2;

/**
 * Does no encoding itself: it starts BarcodeLaunchBlock in scope and returns at once, so the
 * bitmap work runs in that child coroutine.
 */
public final class BarcodeLaunchLambda extends h_2 implements rc.e_2 {
    public final i1_2 bitmapState;
    public final BarcodeFormat format;
    public final int size;
    public final String value;
    public final x_2 scope;

    public BarcodeLaunchLambda(x_2 coroutineScope, i1_2 state, BarcodeFormat barcodeFormat, int size, String str, kotlin.coroutines.Continuation continuation) {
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
        // g builds a new instance before running, so each invocation gets its own copy of the
        // captured state.
        BarcodeLaunchLambda lambda = (BarcodeLaunchLambda) g((x_2) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nc_2.n(obj);
        // The block gets a null continuation because it runs as its own coroutine tied to scope.
        be_2.t(this.scope, null, 0, new BarcodeLaunchBlock(this.bitmapState, this.format, this.size, this.value, null), 3);
        return Unit.INSTANCE;
    }
}
