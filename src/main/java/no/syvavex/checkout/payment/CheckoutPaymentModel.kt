/*
 * Turns each callback-based request to the injected VMPServiceHelper into a suspending function,
 * so a presenter can await gift card, cart payment and saved-card calls in order. Every function
 * wraps one helper call in suspendCancellableCoroutine and passes it a fresh id from RequestUtils.
 * On success it resumes with the response data. On error it cancels the continuation with a
 * throwable mapped from the server's ErrorList, so callers see failures as exceptions. No state is
 * kept between calls.
 */
package no.syvavex.checkout.payment

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.order.PaymentDetails
import com.calvitro.mobile.lib.commerce.data.order.PaymentDetailsList
import com.calvitro.mobile.lib.commerce.data.product.Price
import no.syvavex.model.query.QueryPayment
import no.syvavex.model.query.QueryPayments
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.model.GiftCard
import no.syvavex.util.Inject.Injector

/**
 * Implements ModelOps as a CoroutineScope whose context is the IO dispatcher, so coroutines
 * started in this scope run off the main thread.
 */
internal class CheckoutPaymentModel(private val presenter: CheckoutPaymentContract.PresenterOps) : CheckoutPaymentContract.ModelOps, CoroutineScope {

    /**
     * This is a custom getter, not a stored field: each read asks the Kodein container again, so
     * every request uses the binding that is current at that moment.
     */
    private val vmpServiceHelper: VMPServiceHelper
        get() = Injector.kodein.instance()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override suspend fun getGiftCardBalance(giftCardNumber: String, giftCardPin: String): Price = suspendCancellableCoroutine { continuation ->
        vmpServiceHelper.getGiftCardBalance(object : ResponseReceiver<GiftCard> {
            override fun onResponse(response: Response<GiftCard>) {
                // Only the balance of the returned GiftCard is passed back, and the other fields
                // of the response are dropped.
                continuation.resume(response.data.balance)
            }

            override fun onError(response: Response<ErrorList>) {
                // Cancelling with a cause makes the awaiting caller throw this mapped error
                // instead of receiving a value.
                continuation.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), giftCardNumber, giftCardPin, null, null)
    }

    /**
     * Resumes with Unit once the server confirms, because the empty response body carries nothing
     * to pass on.
     */
    override suspend fun setGiftCardToCart(giftCardNumber: String, giftCardPin: String): Unit = suspendCancellableCoroutine { continuation ->
        vmpServiceHelper.setGiftCardToCart(object : ResponseReceiverEmpty {
            override fun onResponse(response: Response<EmptyResponse>) {
                continuation.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                continuation.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), giftCardNumber, giftCardPin, null, false, null, null)
    }

    /**
     * Needs no card number or PIN: the request carries only a fresh request id and the fixed
     * trailing arguments.
     */
    override suspend fun removeGiftCardFromCart(): Unit = suspendCancellableCoroutine { continuation ->
        vmpServiceHelper.removeGiftCardFromCart(object : ResponseReceiverEmpty {
            override fun onResponse(response: Response<EmptyResponse>) {
                continuation.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                continuation.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), null, false, null, null)
    }

    /**
     * Sends the given QueryPayment unchanged and resumes with Unit when the server accepts it.
     */
    override suspend fun updateCartPayment(queryPayment: QueryPayment): Unit = suspendCancellableCoroutine { continuation ->
        vmpServiceHelper.updateCartPayment(object : ResponseReceiverEmpty {
            override fun onResponse(response: Response<EmptyResponse>) {
                continuation.resume(Unit)
            }

            override fun onError(response: Response<ErrorList>) {
                continuation.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), queryPayment, null, false, null, null)
    }

    /**
     * Unwraps the PaymentDetailsList response to its payments list, which is what callers receive.
     */
    override suspend fun getUserPaymentDetailsList(queryPayments: QueryPayments): List<PaymentDetails> = suspendCancellableCoroutine { continuation ->
        vmpServiceHelper.getUserPaymentDetailsList(object : ResponseReceiver<PaymentDetailsList> {
            override fun onResponse(response: Response<PaymentDetailsList>) {
                continuation.resume(response.data.payments)
            }

            override fun onError(response: Response<ErrorList>) {
                continuation.cancel(ErrorUtils.mapThrowableFromErrorList(response.data))
            }
        }, RequestUtils.generateUniqueRequestId(), queryPayments, null, false, null, null)
    }

}
