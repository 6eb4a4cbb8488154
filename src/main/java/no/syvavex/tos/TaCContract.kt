/*
 * Declares the consent presenter and model contracts, each taking a completion callback.
 */
package no.syvavex.tos

interface TaCContract {
    interface PresenterInterface {
        fun sendConsent(version: Int, giveConsent: Boolean, f: () -> Unit)
    }

    interface ModelOps {
        fun postConsent(version: Int, giveConsent: Boolean, f: () -> Unit)
    }
}
