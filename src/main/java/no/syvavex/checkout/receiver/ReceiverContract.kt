/*
 * Declares the four roles of the receiver-address screen. The view exposes form setters and error
 * callbacks. The presenter has entry points for the view and callbacks that take model results.
 * The model has create, update and delete operations, each taking a QueryAddress. Data flows from
 * view to presenter to model, and outcomes return through the presenter's callbacks to the view.
 */
package no.syvavex.checkout.receiver

import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.query.QueryAddress

interface ReceiverContract {

    interface ViewOps {

        /**
         * The address defaults to null, but the presenter passes the saved address after both an
         * update and a create.
         */
        fun receiveSuccess(address: Address? = null)

        fun receivedError(message: String)

        fun successDeleting(address: Address)

        fun showErrorPhone(message: String)

        fun setName(name: String)

        fun setLastName(lastName: String)

        fun setPhone(phone: String)

        fun setAddress(address: String)

        fun zipCode(zip: String)

        fun city(city: String)

        fun firstNameError(message: String)

        fun lastNameError(message: String)

        fun placeError(message: String)

        fun streetError(message: String)

        fun zipError(message: String)
    }

    /**
     * Callbacks that take model results. The overloaded failure accepts either a thrown error or
     * an ErrorList of field-level errors.
     */
    interface PresenterOps {

        fun successDeleting(address: Address)

        fun failure(throwable: Throwable)

        fun failure(errorList: ErrorList?)

        fun successfullyUpdate(address: Address)

        fun successCreating(address: Address)
    }

    interface PresenterInterface {

        /**
         * The update flag chooses between updateAddress and createAddress. A null address makes
         * the presenter build a new one.
         */
        fun updateOrAdd(
            update: Boolean,
            address: Address? = null,
            firstName: String?,
            lastName: String?,
            phone: String?,
            street: String?,
            zip: String?,
            city: String?
        )

        fun populateAddress(address: Address)

        fun deleteAddress(address: Address)
    }

    interface ModelOps {

        fun delete(queryAddress: QueryAddress)

        fun createAddress(queryAddress: QueryAddress)

        fun updateAddress(queryAddress: QueryAddress)
    }
}
