/*
 * Forwards consent to the model and, once it finishes, logs out on refusal before running the
 * caller's callback.
 */
package no.syvavex.tos

import no.syvavex.util.logout

class TaCPresenter : TaCContract.PresenterInterface {

    private val model: TaCContract.ModelOps = TaCModel()

    override fun sendConsent(version: Int, giveConsent: Boolean, f: () -> Unit) {
        model.postConsent(version, giveConsent) {
            if (!giveConsent) {
                logout()
            }

            f()
        }
    }
}
