/*
 * Presenter for checkout payments. Each operation launches a coroutine on the main thread and puts
 * the given views into a loading state. It then runs one model call on the IO dispatcher, restores
 * the views, and either passes the result to the caller's callback or sends the error to the view.
 * The view is held only weakly, so view calls are skipped once it has been collected; the model is
 * created on first use and receives this presenter.
 */
package no.syvavex.checkout.payment

import android.view.View

import com.calvitro.mobile.lib.commerce.data.order.PaymentDetails
import com.calvitro.mobile.lib.commerce.data.product.Price
import no.syvavex.model.query.QueryPayment
import no.syvavex.model.query.QueryPayments

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import no.syvavex.util.Syvavex_Constants

class CheckoutPaymentPresenter(view: CheckoutPaymentContract.ViewOps)
    : CoroutineScope,
    CheckoutPaymentContract.PresenterInterface,
    CheckoutPaymentContract.PresenterOps {

    /**
     * Held weakly so the presenter does not keep the screen alive; once it is collected, get()
     * returns null and every ?. call on it does nothing.
     */
    var view: WeakReference<CheckoutPaymentContract.ViewOps> = WeakReference(view)
    /**
     * First accessed inside the IO block of whichever operation runs first; lazy's default mode
     * synchronizes that creation across threads.
     */
    private val model: CheckoutPaymentContract.ModelOps by lazy {
        CheckoutPaymentModel(this)
    }

    override fun giftCardBalance(
        giftCardNumber: String,
        giftCardPin: String,
        viewsToDisable: List<View>?,
        block: (Price) -> Unit
    ) {
        // Runs on Dispatchers.Main; withContext moves only the model call to IO and then resumes
        // here, so view updates and the callback run on the main thread.
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                val response = withContext(Dispatchers.IO) {
                    model.getGiftCardBalance(giftCardNumber,giftCardPin)
                }

                view.get()?.manageViewsWhenLoading(viewsToDisable)
                // A null balance from the model restores the views but skips the callback, and no
                // error is shown.
                response?.let { block(it) }
            } catch (e: Throwable) {
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                // Balance failures go to the gift-card-specific error, whereas adding and removing
                // a gift card use the general failed path.
                giftCardPinOrNumError(e)
            }
        }
    }

    override fun addGiftCard(
        giftCardNumber: String,
        giftCardPin: String,
        viewsToDisable: List<View>?,
        block: (() -> Unit)?
    ) {
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                withContext(Dispatchers.IO) {
                    model.setGiftCardToCart(giftCardNumber,giftCardPin)
                }
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                // The callback runs only after the model call returns without throwing; on failure
                // it is never invoked.
                block?.invoke()
            } catch (e: Throwable) {
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                failed(e)
            }
        }
    }

    override fun removeGiftCard(
        viewsToDisable: List<View>?,
        block: (() -> Unit)?
    ) {
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                withContext(Dispatchers.IO) {
                    model.removeGiftCardFromCart()
                }
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                block?.invoke()
            } catch (e: Throwable) {
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                failed(e)
            }
        }
    }

    /**
     * Sends the error to the view's general error message, or does nothing if the view is gone.
     */
    override fun failed(throwable: Throwable) {
        var safeThrowable: Throwable? = throwable ?: null
        if (safeThrowable == null) {
            safeThrowable =
                Throwable(Syvavex_Constants.VMP_ERRORS.STANDARD_ERROR.toString())
        }
        view.get()?.showErrorMessage(safeThrowable)
    }

    /**
     * Fired specifically for when something is wrong with the posted pin&cardNumber
     */
    override fun giftCardPinOrNumError(throwable: Throwable) {
        view.get()?.showGiftCardError(throwable)
    }


    override fun updatePayment(
        queryPayment: QueryPayment,
        viewsToDisable: List<View>?,
        block: (() -> Unit)?
    ) {
        launch {
            try {
                // Passes two arguments to manageViewsWhenLoading, where the other operations pass
                // three.
                view.get()?.manageViewsWhenLoading(viewsToDisable, false)
                withContext(Dispatchers.IO) {
                    model.updateCartPayment(queryPayment)
                }
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                block?.invoke()
            } catch (e: Throwable) {
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                failed(e)
            }
        }
    }

    override fun requestCards(
        queryPayments: QueryPayments,
        viewsToDisable: List<View>?,
        block: ((List<PaymentDetails>) -> Unit)?
    ) {
        launch {
            try {
                view.get()?.manageViewsWhenLoading(viewsToDisable, false, true)
                val response = withContext(Dispatchers.IO) {
                    model.getUserPaymentDetailsList(queryPayments)
                }
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                // A null list skips the callback; an empty list is still delivered.
                response?.let { cards ->
                    block?.invoke(cards)
                }
            } catch (e: Throwable) {
                view.get()?.manageViewsWhenLoading(viewsToDisable)
                failed(e)
            }
        }
    }

    /**
     * No Job is added, so the scope's context consists only of the main dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

}
