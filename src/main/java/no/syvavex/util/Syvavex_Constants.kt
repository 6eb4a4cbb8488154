/*
 * Holds constants shared across the app, including the user-facing Norwegian error texts that the
 * error-message helpers pick from.
 */
package no.syvavex.util

/**
 * En klasse som holder paa konstanter gjenbrukt i applikasjonen. Eks. ID'er
 */
object Syvavex_Constants {

    /**
     * Id for innloggingsfragmentet
     */
    val ID_FRAGMENT_LOGIN = "ID_FRAGMENT_LOGIN"

    /**
     * Each constant carries the text shown to the user for one kind of failure.
     */
    enum class VMP_ERRORS(val message: String) {
        NO_INTERNET("Kunne ikke koble til internett. Sjekk at du er tilkoblet ett nettverk."),
        STANDARD_ERROR("Det oppstod en feil."),
        BAD_CREDENTIALS("Kunne ikke logge inn. Sjekk at brukernavn og passord stemmer."),
        USER_DISABALED("På grunn av for mange innloggingsforsøk er kontoen sperret."),
        SYSTEM_ERROR("Det oppstod en feil i systemet."),
        CART_GET_ERROR("Det oppstod en feil ved cart hent."),
        LOCATION_ERROR("Kunne ikke finne din posisjon");

        /**
         * Returning message lets callers get the display text through toString().
         */
        override fun toString(): String {
            return message
        }
    }
}
