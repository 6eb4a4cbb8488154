/*
 * Presenter and model calls that each report a consent result as (ConsentModel?, Exception?).
 */
package no.syvavex.main

import no.syvavex.model.ConsentModel

interface MainContract {
    interface PresenterInterface {
        fun getConsentModel(f: (ConsentModel?, Exception?) -> Unit)
    }

    interface ModelOps {
        fun requestConsent(f: (ConsentModel?, Exception?) -> Unit)
    }
}
