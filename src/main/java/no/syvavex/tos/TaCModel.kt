/*
 * Posts a terms consent choice from a coroutine on the main dispatcher, then runs the completion
 * callback.
 */
package no.syvavex.tos

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.api2.RegisterConsent

import timber.log.Timber

class TaCModel : TaCContract.ModelOps, CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun postConsent(version: Int, giveConsent: Boolean, f: () -> Unit) {
        launch {
            try {
                // The callback runs whether the request succeeds, fails or throws; a throwable is
                // only logged.
                RegisterConsent(version, giveConsent)().isSuccessful
            } catch (t: Throwable) {
                Timber.e(t)
            }
            f()
        }
    }
}
