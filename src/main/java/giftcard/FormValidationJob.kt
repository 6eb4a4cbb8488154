package giftcard

import android.view.View
import app.api2.pairedStringRequest
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.GiftCard
import no.syvavex.model.data.product.Price
import uiscope.WeakViewScopeHolder
import kotlin.coroutines.Continuation

/**
 * The coroutine body the gift card sheet launches once number and PIN are valid: looks up the
 * card's balance (POST giftcards/{number} with the PIN) and hands it to [onBalance]. A failed
 * lookup is shown on the sheet (its onCrash). [inputs] are the number and PIN fields.
 */
class FormValidationJob(
    private val presenter: WeakViewScopeHolder,
    private val inputs: List<View?>,
    private val onBalance: (Any?) -> Any?,
    private val number: String,
    private val pin: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pairedStringRequest(
            // The sheet reads the balance as the app's own price type, the lookup's answer as the library's.
            { giftCard -> (giftCard as GiftCard).balance.let { onBalance(Price(it.formattedValue, it.readableValue, it.value)) } },
            { error -> presenter.viewRef.get()?.onCrash(error.exceptionFromFirstErrorMessage) },
            number,
            pin
        )
    }
}
