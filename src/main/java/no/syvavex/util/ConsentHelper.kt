package no.syvavex.util

import no.syvavex.model.ConsentModel

object ConsentHelper {
    /**
     * A process-wide holder that is null until assigned. It is kept only in memory.
     */
    var consent: ConsentModel? = null

    /** The name the privacy screen reads the stored consent under. */
    val consentModel: ConsentModel? get() = consent
}
