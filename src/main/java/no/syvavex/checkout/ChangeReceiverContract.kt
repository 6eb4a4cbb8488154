/*
 * Declares the four roles of a screen that picks a delivery address from a list. The view calls
 * PresenterInterface, and the presenter turns those calls into ModelOps requests that carry
 * QueryAddress rather than Address. The presenter implements PresenterOps and is handed to the
 * model, then forwards those callbacks to ViewOps.
 */
package no.syvavex.checkout

import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.query.QueryAddress

/**
 * Interfaces holding the operations for the MVP pattern
 */
interface ChangeReceiverContract {
    interface PresenterInterface {
        fun loadAddresses()
        fun selectedDeliveryAddress(address: Address)
        fun deleteAddressConfirmed(address: Address)
    }
    interface PresenterOps {
        fun success(addresses: List<Address>)
        /**
         * The address may be null, and the presenter shown here only forwards the throwable.
         */
        fun failures(exception: Throwable, address: Address?)
        fun failedDelete(throwable: Throwable, address: Address)
        fun newAddressSetForDelivery(address: Address)
        fun deliveryAddressDeleted()
    }
    interface ModelOps {
        fun getAddresses()
        fun setDeliveryAddress(address: QueryAddress)
        fun deleteAddress(address: QueryAddress)
    }
    interface ViewOps {
        fun receivedResponse(list: List<Address>)
        fun receivedError(throwable: Throwable)
        fun undoDelete(address: Address)
        fun successfulChangedDelivery(address: Address)
    }
}
