package no.syvavex.home

/**
 * Intent extra keys of the home screen.
 */
object Constants {
    /** The recent search a tap on the list hands to MainActivity. */
    const val FILTER = "FILTER"
}
