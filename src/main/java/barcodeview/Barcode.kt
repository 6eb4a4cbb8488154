package barcodeview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.product.ShopComposablesKt
import barcode.BarcodeFormat

/**
 * The barcode image composable under the name ReceiptSupportKt calls it by: the project's lowered
 * ShopComposablesKt.RemoteImage (the one BarcodeComposable restarts), with the arguments the caller
 * leaves out marked as defaults (bit 0 modifier, bit 1 enabled, bit 2 scale) so RemoteImage uses
 * its own defaults for them.
 */
@Composable
fun Barcode(modifier: Modifier? = null, enabled: Boolean? = null, scale: Int? = null, type: BarcodeFormat, value: String) {
    val defaults = (if (modifier == null) 1 else 0) or (if (enabled == null) 2 else 0) or (if (scale == null) 4 else 0)
    ShopComposablesKt.RemoteImage(modifier ?: Modifier, enabled ?: false, scale ?: 0, type, value, currentComposer, 0, defaults)
}
