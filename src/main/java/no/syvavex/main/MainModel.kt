/*
 * Fetches the consent terms on an IO thread and passes the body, or an Exception, to the callback
 * back on the main thread.
 */
package no.syvavex.main

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.syvavex.model.ConsentModel
import app.api2.API
import no.syvavex.util.tracking.VMPTracker

class MainModel : MainContract.ModelOps, CoroutineScope {

    /**
     * No Job is attached, so this scope cannot cancel a request it has launched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun requestConsent(f: (ConsentModel?, Exception?) -> Unit) {
        launch {
            try {
                val response = withContext(Dispatchers.IO) { API.getConsentById() }
                if (response.isSuccessful) {
                    f.invoke(response.body(), null)
                } else {
                    // The message is the error body's content.
                    f.invoke(null, Exception("${response.errorBody()?.string()}"))
                }
            } catch (ex: Exception) {
                // Exceptions thrown by the call are tracked, then passed to the callback with a
                // null model.
                VMPTracker.trackException(ex)
                f.invoke(null, ex)
            }
        }
    }
}
