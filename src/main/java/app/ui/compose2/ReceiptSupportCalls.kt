@file:JvmName("ReceiptSupportKt")
@file:JvmMultifileClass

package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

private val thankYouWithQrCodeContent: @Composable (String?) -> Unit = { thankYouWithQrCode(it) }

/**
 * thankYouWithQrCode as the lowered Java callers (LabelContent, ComposableRoute) call it: changed
 * flags and composer first, then the QR code value.
 */
@Suppress("UNCHECKED_CAST")
fun thankYouWithQrCode(changed: Int, composer: Composer, qrCodeValue: String?) {
    compose.composable<(String?, Composer, Int) -> Unit>(thankYouWithQrCodeContent)(qrCodeValue, composer, changed)
}
