package giftcard

import app.api2.cartUpdateRequest
import app.checkout5.DialogDismissLambda
import app.checkout5.GiftCardSheet
import kotlinx.coroutines.launch
import uiscope.WeakViewScopeHolder

/**
 * The gift card sheet's OK button: with a valid number and PIN the card is put on the current cart
 * (PUT users/current/carts/{cart}/giftcard), then the payment screen reloads its summary and the
 * sheet closes. A failure is shown on the sheet.
 */
fun addGiftCard(sheet: GiftCardSheet) {
    if (sheet.isFormValid()) {
        val number = sheet.numberInput?.text.toString()
        val pin = sheet.pinInput?.text.toString()
        val presenter = sheet.viewModel.value as WeakViewScopeHolder
        presenter.launch {
            cartUpdateRequest(
                { DialogDismissLambda(sheet, 0).invoke() },
                { error -> sheet.onCrash(error.exceptionFromFirstErrorMessage) },
                number,
                pin
            )
        }
    }
}
