/*
 * Holds the arguments of one RemoteImage call so the call can be replayed with a new composer. The
 * changed flags are passed on with their lowest bit set, and the integer argument of E is ignored.
 */
package barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.product.ShopComposablesKt;

import kotlin.Unit;

import sc.k_2;

/**
 * Calls RemoteImage again with the arguments captured here and the composer passed to E.
 */
public final class BarcodeComposable extends k_2 implements rc.e_2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final int size;
    public final BarcodeFormat format;
    public final String value;
    public final int changed;
    public final int defaults;

    public BarcodeComposable(Modifier modifier, boolean enabled, int size, BarcodeFormat barcodeFormat, String str, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.size = size;
        this.format = barcodeFormat;
        this.value = str;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object E(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Number) num).intValue();
        // OR-ing 1 into changed sets the lowest bit of the flags RemoteImage receives; for
        // example, a stored 6 is passed as 7.
        ShopComposablesKt.RemoteImage(this.modifier, this.enabled, this.size, this.format, this.value, composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
