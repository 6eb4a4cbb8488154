/*
 * Forwards a consent request to the model and hands the callback the consent model when one
 * arrives, otherwise the exception.
 */
package no.syvavex.main

import no.syvavex.model.ConsentModel

/**
 * Works as the coordinator for the Model classes
 */
class MainPresenter : MainContract.PresenterInterface {

  private val model: MainContract.ModelOps = MainModel()

  override fun getConsentModel(f: (ConsentModel?, Exception?) -> Unit) {
    model.requestConsent { consentModel, exception ->
      if (consentModel != null) {
        f.invoke(consentModel, null)
      } else {
        f.invoke(null, exception)
      }
    }
  }
}
