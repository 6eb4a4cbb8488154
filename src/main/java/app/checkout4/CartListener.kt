package app.checkout4

/**
 * The screen a CartViewModel reports to (DeliveryCartFragment, GreetingCardSheet): its loading
 * state and the errors of its requests.
 */
interface CartListener {

    fun setLoading(z: Boolean)

    fun onError(e2: Throwable)

    fun onFailure(e2: Throwable)

    /**
     * A request that failed: shown like any other error unless the screen shows it its own way.
     */
    fun showError(e2: Throwable) = onError(e2)
}
