package app.scan;

import android.content.Context;

import app.ui.compose2.ScanFeedback;

public final class BarcodeCallback extends sc.k_2 implements rc.c_2 {
    public final int index;
    public final Context context;
    public final rc.c_2 callback;

    public BarcodeCallback(Context context, rc.c_2 callback, int i) {
        super(1);
        this.index = i;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object K(Object obj) {
        switch (this.index) {
            case 0:
                onBarcode((hb.a_2) obj);
                return kotlin.Unit.INSTANCE;
            default:
                onBarcode((hb.a_2) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Every index behaves the same. Scan feedback fires before the barcode reaches the callback,
     * so the callback runs after the user has been notified.
     */
    public final void onBarcode(hb.a_2 barcode) {
        int i = this.index;
        rc.c_2 function = this.callback;
        Context context = this.context;
        switch (i) {
            case 0:
                ic.f_2.m("barcode", barcode);
                ScanFeedback.onScanned(context);
                function.K(barcode);
                return;
            default:
                ic.f_2.m("barcode", barcode);
                ScanFeedback.onScanned(context);
                function.K(barcode);
                return;
        }
    }
}
