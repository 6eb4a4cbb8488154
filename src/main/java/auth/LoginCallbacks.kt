package auth

/**
 * What the login presenter reports back to its screen (LoginFragment).
 */
interface LoginCallbacks {
    fun setLoading(loading: Boolean)

    fun showError(error: String)

    /**
     * Called once the user is signed in: offers fingerprint login the first time, otherwise
     * closes the login screen.
     */
    fun showFingerprintPrompt()
}
