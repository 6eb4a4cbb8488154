package barcode;

import android.util.Log;

import app.ui.util.x_2;

import kotlin.Unit;

import k1.i1_2;

import kc.h_2;

import app.ui.compose2.nc_2;

/**
 * Encodes the barcode and writes the result into bitmapState; each call to g makes a fresh
 * instance carrying the same captured values.
 */
public final class BarcodeBitmapLambda extends h_2 implements rc.e_2 {
    public final BarcodeFormat format;
    public final int size;
    public final String value;
    public final i1_2 bitmapState;

    public BarcodeBitmapLambda(i1_2 state, BarcodeFormat barcodeFormat, int size, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bitmapState = state;
        this.format = barcodeFormat;
        this.size = size;
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation g(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BarcodeBitmapLambda(this.bitmapState, this.format, this.size, this.value, continuation);
    }

    @Override
    public final Object E(Object obj, Object continuation) {
        BarcodeBitmapLambda lambda = (BarcodeBitmapLambda) g((x_2) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        nc_2.n(obj);
        a2.d_2 bitmap;
        try {
            BarcodeFormat barcodeFormat = this.format;
            // Width and height are equal, so the request is square: size 2 asks for 256 × 256.
            int pixels = this.size * 128;
            bitmap = barcodeFormat.encode(pixels, pixels, this.value);
        } catch (Exception e) {
            Log.e("ComposeBarcodes", "Invalid Barcode Format", e);
            bitmap = null;
        }
        // Written on every run, so a failed encode replaces any earlier bitmap with null.
        this.bitmapState.setValue(bitmap);
        return Unit.INSTANCE;
    }
}
