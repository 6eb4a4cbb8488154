package app.checkout4

import app.analytics.Analytics
import sg.LoggerHolder as Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import no.syvavex.model.GreetingCard

internal suspend fun CoroutineScope.cardSendContinuation(
    viewModel: CartViewModel,
    recipients: List<Recipient>,
    onSuccess: (() -> Unit)?,
    card: GreetingCard,
)
{
    // A failed save is logged, passed to onError with the recipients, and returns before onSuccess
    // runs.
    try {
        viewModel.loadingListener.get()?.setLoading(true)
        withContext(Dispatchers.IO) {
            app.checkout4.SaveGreetingCard(card)
        }

    } catch (e: Throwable) {
        Analytics.logError(e)
        viewModel.onError(e, recipients)
        return
    }

    // Reached only after the save succeeded. Errors from onSuccess are reported the same way.
    try {
        if (onSuccess != null)
            onSuccess()
        else
            Logger2.log()

        viewModel.loadingListener.get()?.setLoading(false)
    } catch (e: Throwable) {
        Analytics.logError(e)
        viewModel.onError(e, recipients)
    }
}
