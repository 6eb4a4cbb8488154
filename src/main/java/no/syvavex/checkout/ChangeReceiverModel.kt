/*
 * Runs the checkout address actions for a presenter and reports each outcome back to it. Each
 * public method launches a coroutine on the main dispatcher, moves the network request to the
 * default dispatcher and then calls the presenter back on the main thread. Each private suspend
 * function turns one callback-style service helper request into a suspension by wrapping its
 * continuation in a matching response receiver. That receiver resumes on success or cancels on
 * error. Every failure goes to the tracker before the presenter, and the actions on a single
 * address pass it along with the failure.
 */
package no.syvavex.checkout

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.query.QueryAddress
import com.calvitro.mobile.lib.http.utils.RequestUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.hybrisExtension.getAddress
import no.syvavex.util.Inject.Injector
import no.syvavex.util.tracking.VMPTracker

class ChangeReceiverModel(private val presenter: ChangeReceiverContract.PresenterOps) : ChangeReceiverContract.ModelOps, CoroutineScope {

    /**
     * The context holds only the main dispatcher and no Job, so coroutines launched here share no
     * parent that could cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Any throwable, including a receiver's cancellation, is caught here. No address is involved,
     * so the presenter gets null alongside the error.
     */
    override fun getAddresses() {
        launch {
            try {
                val list = withContext(Dispatchers.Default) {
                     addresses()
                }
                presenter.success(list)
            } catch (error: Throwable) {
                VMPTracker.trackException(error)
                presenter.failures(error, null)
            }
        }
    }

    /**
     * Unlike the other actions, a success reports nothing to the presenter, and the Address the
     * request resumes with is dropped. Only failures come back, together with the address being
     * set.
     */
    fun setNewDefaultAddress(address: QueryAddress) {
        launch {
            try {
                withContext(Dispatchers.Default) {
                    requestUpdateDefaultAddress(address)
                }
            } catch (error: Throwable) {
                VMPTracker.trackException(error)
                presenter.failures(error, address.getAddress())
            }
        }
    }

    override fun setDeliveryAddress(address: QueryAddress) {
        launch {
            try {
                withContext(Dispatchers.Default) {
                    setUpdatedDeliveryAddress(address)
                }
                // This runs only after the request has resumed. The presenter gets the address
                // built from the same query that was sent.
                presenter.newAddressSetForDelivery(address.getAddress())
            } catch (error: Throwable) {
                VMPTracker.trackException(error)
                presenter.failures(error, address.getAddress())
            }
        }
    }

    override fun deleteAddress(address: QueryAddress) {
        launch {
            try {
                withContext(Dispatchers.Default) {
                    deleteDeliveryAddress(address)
                }
                presenter.deliveryAddressDeleted()
            } catch (error: Throwable) {
                VMPTracker.trackException(error)
                // Failed deletions use a separate presenter callback from the other failures.
                presenter.failedDelete(error, address.getAddress())
            }
        }
    }

    private suspend fun addresses(): List<Address> {
        // The helper is looked up from the Kodein injector on each call rather than kept in a
        // field.
        val helper: VMPServiceHelper = Injector.kodein.instance()
        // Suspends until the receiver resumes or cancels. A reply without an address list leaves
        // this call ending in an error.
        return suspendCancellableCoroutine { cont ->
            helper.getUserAddresses(AddressesResponseReceiver(cont), RequestUtils.generateUniqueRequestId(),
                null, false, null, null)
        }
    }

    private suspend fun requestUpdateDefaultAddress(queryAddress: QueryAddress): Address {
        val helper: VMPServiceHelper = Injector.kodein.instance()
        // The receiver keeps the query because the update reply has no body. It resumes with the
        // address built from that query instead.
        return suspendCancellableCoroutine { cont ->
            helper.updateUserAddress(RequestUpdateDefaultAddressResponseReceiver(cont, queryAddress),
                RequestUtils.generateUniqueRequestId(), queryAddress, null, false, null, null)
        }
    }

    /**
     * The suspension completes with Unit when the receiver resumes. Any error arrives here as the
     * receiver's cancellation.
     */
    private suspend fun setUpdatedDeliveryAddress(queryAddress: QueryAddress) {
        val helper: VMPServiceHelper = Injector.kodein.instance()
        return suspendCancellableCoroutine { cont ->
            helper.updateCartDeliveryAddress(SetUpdatedDeliveryAddressResponseReceiver(cont),
                RequestUtils.generateUniqueRequestId(), queryAddress, null, false, null, null)
        }
    }

    private suspend fun deleteDeliveryAddress(queryAddress: QueryAddress) {
        val helper: VMPServiceHelper = Injector.kodein.instance()
        return suspendCancellableCoroutine { cont ->
            helper.deleteUserAddress(DeleteDeliveryAddressResponseReceiver(cont),
                RequestUtils.generateUniqueRequestId(), queryAddress, null, false, null, null)
        }
    }
}
