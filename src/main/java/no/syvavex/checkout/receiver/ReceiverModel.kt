/*
 * Runs address create, update and delete requests for a receiver screen and reports results to the
 * presenter. Each public method launches a coroutine on the main dispatcher, awaits a private
 * suspending wrapper on a background dispatcher, then calls the matching presenter success method.
 * The wrappers turn the service helper's callback API into a suspend call: onResponse resumes the
 * continuation, and onError cancels it with a Throwable built from the first error. Create and
 * update pass the error list to the presenter inside onError, while delete reports the caught
 * exception from its catch block instead.
 */
package no.syvavex.checkout.receiver

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.EmptyResponse
import com.calvitro.mobile.lib.commerce.data.error.Error
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.user.Address
import com.calvitro.mobile.lib.commerce.query.QueryAddress
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.commerce.response.ResponseReceiverEmpty
import com.calvitro.mobile.lib.http.response.Response
import com.calvitro.mobile.lib.http.utils.RequestUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.hybrisExtension.getAddress
import no.syvavex.util.Inject.Injector
import no.syvavex.util.tracking.VMPTracker
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

class ReceiverModel(val presenter: ReceiverContract.PresenterOps) : ReceiverContract.ModelOps, CoroutineScope {

    /**
     * With the main dispatcher, launch bodies and presenter calls run on the main thread, and only
     * the withContext blocks leave it.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * This is resolved from the Kodein container on every read, not cached, and only requestDelete
     * uses this property.
     */
    private val vmpServiceHelper: VMPServiceHelper
        get() = Injector.kodein.instance()

    override fun createAddress(queryAddress: QueryAddress) {
        launch {
            try {
                // The presenter receives the Address from the server response, not one built from
                // the query.
                val address = withContext(Dispatchers.IO) { requestCreate(queryAddress) }
                presenter.successCreating(address)
            } catch (e: Throwable) {
                // The presenter already got the error list in requestCreate's onError, so this
                // catch only tracks and logs.
                VMPTracker.trackException(e)
                Timber.e(e)
            }
        }
    }

    override fun updateAddress(queryAddress: QueryAddress) {
        launch {
            try {
                withContext(Dispatchers.Default) { requestUpdate(queryAddress) }
                // The update response carries no data, so the presenter gets the address rebuilt
                // from the query.
                presenter.successfullyUpdate(queryAddress.getAddress())
            } catch (e: Throwable) {
                VMPTracker.trackException(e)
                Timber.e(e)
            }
        }
    }

    override fun delete(queryAddress: QueryAddress) {
        launch {
            try {
                withContext(Dispatchers.Default) { requestDelete(queryAddress) }
                presenter.successDeleting(queryAddress.getAddress())
            } catch (e: Throwable) {
                VMPTracker.trackException(e)
                Timber.e(e)
                // This call is needed here because requestDelete's onError does not notify the
                // presenter itself.
                presenter.failure(e)
            }
        }
    }

    /**
     * This suspends until the service helper calls back, resuming with Unit on success.
     */
    private suspend fun requestUpdate(queryAddress: QueryAddress) =
        suspendCancellableCoroutine<Unit> { cont ->
            Injector.kodein.instance<VMPServiceHelper>().updateUserAddress(
                object: ResponseReceiverEmpty {
                    override fun onResponse(response: Response<EmptyResponse>?) {
                        cont.resume(Unit)
                    }

                    override fun onError(response: Response<ErrorList>) {
                        val e = response.data.errors[0] as Error
                        // Cancelling makes the awaiting suspend call throw, so the caller skips
                        // its success call and enters its catch. The error message becomes the
                        // Throwable's message and the error type becomes its cause.
                        cont.cancel(Throwable(e.message, Throwable(e.type)))
                        presenter.failure(response.data)
                    }
                },
                RequestUtils.generateUniqueRequestId(),
                queryAddress,
                null,
                false,
                null,
                null
            )
        }

    /**
     * This suspends until the callback arrives and resumes with the Address the server returned.
     */
    private suspend fun requestCreate(queryAddress: QueryAddress) =
        suspendCancellableCoroutine<Address> { cont ->
            Injector.kodein.instance<VMPServiceHelper>().createUserAddress(
                object: ResponseReceiver<Address> {
                    override fun onResponse(response: Response<Address>) {
                        cont.resume(response.data)
                    }

                    override fun onError(response: Response<ErrorList>) {
                        val e = response.data.errors[0] as Error
                        cont.cancel(Throwable(e.message, Throwable(e.type)))
                        presenter.failure(response.data)
                    }
                },
                RequestUtils.generateUniqueRequestId(),
                queryAddress,
                null,
                false,
                null,
                null
            )
        }

    private suspend fun requestDelete(queryAddress: QueryAddress) =
        suspendCancellableCoroutine<Unit> { cont ->
            vmpServiceHelper.deleteUserAddress(
                object: ResponseReceiverEmpty {
                    override fun onResponse(response: Response<EmptyResponse>?) {
                        cont.resume(Unit)
                    }

                    // Unlike the other wrappers, this onError sends nothing to the presenter,
                    // because delete's catch does that.
                    override fun onError(response: Response<ErrorList>) {
                        val e = response.data.errors[0] as Error
                        cont.cancel(Throwable(e.message, Throwable(e.type)))
                    }
                },
                RequestUtils.generateUniqueRequestId(),
                queryAddress,
                null,
                false,
                null,
                null
            )
        }
}
