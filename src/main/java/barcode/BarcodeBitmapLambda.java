/*
 * Coroutine body that renders a barcode image and writes it into a Compose state holder, or writes
 * null on failure. g copies the captured format, size, value and state into a fresh instance bound
 * to the given continuation. E makes that copy and runs its body j once with Unit, and j finishes
 * without suspending.
 */
package barcode;

import android.util.Log;

import androidx.compose.ui.graphics.ImageBitmap;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kc.h_2;


public final class BarcodeBitmapLambda extends h_2 implements rc.e_2 {
    public final BarcodeFormat format;
    public final int size;
    public final String value;
    public final MutableState bitmapState;

    public BarcodeBitmapLambda(MutableState state, BarcodeFormat barcodeFormat, int size, String str, kotlin.coroutines.Continuation continuation) {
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
        BarcodeBitmapLambda lambda = (BarcodeBitmapLambda) g((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ImageBitmap bitmap;
        try {
            BarcodeFormat barcodeFormat = this.format;
            // Size is scaled by 128 to give a square pixel edge; for example, size 2 asks for a
            // 256 by 256 image.
            int pixels = this.size * 128;
            bitmap = barcodeFormat.encode(pixels, pixels, this.value);
        } catch (Exception e) {
            Log.e("ComposeBarcodes", "Invalid Barcode Format", e);
            bitmap = null;
        }
        this.bitmapState.setValue(bitmap);
        return Unit.INSTANCE;
    }
}
