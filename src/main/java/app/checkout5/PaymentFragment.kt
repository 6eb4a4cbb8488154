package app.checkout5

import no.syvavex.model.data.order.PaymentDetails

/**
 * The payment screen as TaskAction reaches it: kind 19 unchecks a check box and then tells the
 * screen, kind 20 hands it the payment details the user picked.
 */
interface PaymentFragment {
    fun onCheckboxCleared()
    fun selectPaymentDetails(paymentDetails: PaymentDetails)
}
