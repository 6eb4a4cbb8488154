/*
 * Saves a greeting card on the IO dispatcher while the listener shows loading, then runs the
 * success callback or logs when there is none. A failure in either phase is sent to Analytics and
 * then to the view model's error handler along with the recipient views. CardSendContinuation
 * wraps the suspend function as a callable that takes a coroutine scope.
 */
package app.checkout4

import app.analytics.Analytics
import sg.LoggerHolder as Logger2
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.GreetingCard

internal suspend fun CoroutineScope.cardSendContinuation(
    viewModel: CartViewModel,
    recipients: List<View?>?,
    onSuccess: (() -> Any?)?,
    card: GreetingCard,
)
{
    try {
        viewModel.listenerRef.get()?.setLoading(true)
        withContext(Dispatchers.IO) {
            viewModel.saveGreetingCard(card)
        }

    } catch (e: Throwable) {
        Analytics.logException(e)
        viewModel.handleError(e, recipients)
        // Returning here means onSuccess never runs after a failed save.
        return
    }

    try {
        if (onSuccess != null)
            onSuccess()
        else
            Logger2.log()

        // Loading is cleared only after the callback returns without throwing.
        viewModel.listenerRef.get()?.setLoading(false)
    } catch (e: Throwable) {
        Analytics.logException(e)
        viewModel.handleError(e, recipients)
    }
}

/**
 * The coroutine body the greeting card sheet launches on its CartViewModel to save the card:
 * [cardSendContinuation], then [onSuccess].
 */
class CardSendContinuation(
    private val viewModel: CartViewModel,
    private val recipients: List<View?>?,
    private val onSuccess: (() -> Any?)?,
    private val card: GreetingCard,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.cardSendContinuation(viewModel, recipients, onSuccess, card)
    }
}
