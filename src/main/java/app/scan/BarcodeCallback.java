/*
 * Receives a scanned Barcode and passes it to ic.f_2.m under the name "barcode". It then plays
 * ScanFeedback.onScanned for the stored context and hands the barcode to the stored callback. Both
 * index values take the same path.
 */
package app.scan;

import android.content.Context;

import com.google.mlkit.vision.barcode.common.Barcode;

import app.functions.Function1;

import app.ui.compose2.ScanFeedback;

public final class BarcodeCallback extends sc.k_2 implements Function1 {
    public final int index;
    public final Context context;
    public final Function1 callback;

    public BarcodeCallback(Context context, Function1 callback, int i) {
        super(1);
        this.index = i;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Barcode or the cast throws; the result is always Unit.
        switch (this.index) {
            case 0:
                onBarcode((Barcode) obj);
                return kotlin.Unit.INSTANCE;
            default:
                onBarcode((Barcode) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void onBarcode(Barcode barcode) {
        int i = this.index;
        Function1 function = this.callback;
        Context context = this.context;
        switch (i) {
            case 0:
                // Feedback runs before the callback, so it fires even if the callback throws.
                ic.f_2.m("barcode", barcode);
                ScanFeedback.onScanned(context);
                function.invoke(barcode);
                return;
            default:
                ic.f_2.m("barcode", barcode);
                ScanFeedback.onScanned(context);
                function.invoke(barcode);
                return;
        }
    }
}
