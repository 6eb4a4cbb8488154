/*
 * Sits between the view and ChangeReceiverModel. It wraps addresses in QueryAddress before passing
 * requests to the model, and forwards model callbacks to the view while it is still reachable. The
 * model is created lazily on the first request, with this presenter as its callback target.
 */
package no.syvavex.checkout

import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.query.QueryAddress

import java.lang.ref.WeakReference

import timber.log.Timber

class ChangeReceiverPresenter(view: ChangeReceiverContract.ViewOps) : ChangeReceiverContract.PresenterInterface, ChangeReceiverContract.PresenterOps {

    /**
     * Weak, so callbacks made through get()?. are skipped once the view is cleared.
     */
    val view: WeakReference<ChangeReceiverContract.ViewOps> = WeakReference(view)

    val model: ChangeReceiverContract.ModelOps by lazy { ChangeReceiverModel(this) }

    override fun loadAddresses() {
        model.getAddresses()
    }

    override fun selectedDeliveryAddress(address: Address) {
        val queryAddress: QueryAddress = QueryAddress(address)
        // Only the select path sets the id explicitly.
        queryAddress.setAddressId(address.id)
        model.setDeliveryAddress(queryAddress)
    }

    override fun deleteAddressConfirmed(address: Address) {
        val queryAddress: QueryAddress = QueryAddress(address)
        model.deleteAddress(queryAddress)
    }

    override fun success(addresses: List<Address>) {
        view.get()?.receivedResponse(addresses)
    }

    override fun failures(exception: Throwable, address: Address?) {
        Timber.d("Something happened $exception")
        view.get()?.receivedError(exception)
    }

    override fun failedDelete(throwable: Throwable, address: Address) {
        // Reports the error first, then asks the view to restore the address.
        failures(throwable, address)
        view.get()?.undoDelete(address)
    }

    override fun newAddressSetForDelivery(address: Address) {
        view.get()?.successfulChangedDelivery(address)
    }

    override fun deliveryAddressDeleted() {
    }
}
