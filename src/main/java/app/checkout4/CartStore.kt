package app.checkout4

import no.syvavex.model.data.store.PointOfService

/**
 * The checkout view model as the delivery step's store picker uses it.
 */
interface CartStore {

    /**
     * Makes the store the cart's pickup point, then runs [callback].
     */
    fun selectStore(pointOfService: PointOfService, callback: () -> Any?)
}
