/*
 * Runs the login screen's network work for a presenter: signing in, loading the cart, merging
 * carts and loading the user profile. Each public method launches a coroutine on the main
 * dispatcher and moves the blocking or callback-based call onto the IO dispatcher. The result then
 * goes to the caller's lambda on the main thread. Thrown errors are tracked and passed to the
 * presenter's failure, or to mergeFailure for merges. The private suspending helpers wrap the
 * helper's callback API, so a success resumes the waiting coroutine and an error cancels it.
 */
package no.syvavex.login

import com.github.salomonbrys.kodein.instance
import com.calvitro.mobile.lib.commerce.data.error.ErrorList
import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.user.User
import com.calvitro.mobile.lib.commerce.query.QueryCartCreate
import com.calvitro.mobile.lib.commerce.query.QueryLogin
import com.calvitro.mobile.lib.commerce.response.ResponseReceiver
import com.calvitro.mobile.lib.commerce.utils.ErrorUtils
import com.calvitro.mobile.lib.commerce.vmpExtensions.AuthAPI
import com.calvitro.mobile.lib.commerce.vmpExtensions.Token
import com.calvitro.mobile.lib.http.utils.RequestUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import no.syvavex.hybris.VMPServiceHelper
import no.syvavex.util.Inject.Injector
import no.syvavex.util.tracking.VMPTracker
import timber.log.Timber

class LoginModel(private val presenter: LoginContract.PresenterOps) : LoginContract.ModelOps, CoroutineScope {
    /**
     * Coroutines start on the main dispatcher, so lambdas and presenter calls run on the main
     * thread. The context holds no Job, so there is no scope-level handle for cancelling launched
     * work.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    override fun login(queryLogin: QueryLogin, response: (Token) -> Unit) {
        launch {
            // This runs before the try block, so an exception from building the login map is not
            // caught by the catch below.
            val loginMap = getHelper().getLoginMap(queryLogin)
            try {
                val httpResponse = withContext(Dispatchers.IO) { AuthAPI.authenticate(loginMap).execute() }
                // A null body fails this cast inside the try, so it reaches presenter.failure like
                // any other error.
                if (httpResponse.isSuccessful) response(httpResponse.body() as Token)
                else {
                    // For a non-successful status, the error body is read as text (null if
                    // absent), and ErrorUtils turns it into the failure message.
                    presenter.failure(Throwable(ErrorUtils.getErrorDescription(httpResponse.errorBody()?.string())))
                }
            } catch (e: Throwable) {
                Timber.e(e.message)
                VMPTracker.trackException(e)
                presenter.failure(e)
            }
        }
    }

    override fun mergeCarts(mergeCarts: QueryCartCreate, response: (Cart) -> Unit) {
        launch {
            try {
                // Merge errors go to mergeFailure rather than failure, which lets the presenter
                // treat them separately.
                response.invoke(withContext(Dispatchers.IO) { createCartWithAnotherCart(mergeCarts) })
            } catch (e: Throwable) {
                VMPTracker.trackException(e)
                presenter.mergeFailure(e)
            }
        }
    }

    override fun getCart(response: (Cart) -> Unit) {
        launch {
            try {
                response(withContext(Dispatchers.IO) { retrieveCart() })
            } catch (e: Throwable) {
                VMPTracker.trackException(e)
                presenter.failure(e)
            }
        }
    }

    override fun getUserInfo(block: (User) -> Unit) {
        launch {
            try {
                // getUserData can return null, and the cast to User then throws, ending in
                // presenter.failure.
                block(withContext(Dispatchers.IO) { getUserData() } as User)
            } catch (e: Throwable) {
                VMPTracker.trackException(e)
                presenter.failure(e)
            }
        }
    }

    // Turns the callback-based helper call into a suspending one; errors cancel the continuation.
    private suspend fun getUserData(): User? = suspendCancellableCoroutine { cont ->
        getHelper().getUserProfile(object : ResponseReceiver<User> {
            override fun onResponse(response: com.calvitro.mobile.lib.http.response.Response<User>) {
                cont.resume(response.data)
            }

            override fun onError(response: com.calvitro.mobile.lib.http.response.Response<ErrorList>) {
                // Only the first listed error is used: its message becomes the exception message
                // and its type becomes the cause's message.
                val error = response.data.errors[0]
                val exception = Throwable(error.message, Throwable(error.type))
                // Cancelling with this exception makes the suspended call throw it, so withContext
                // in the calling method raises it into that method's catch block.
                cont.cancel(exception)
            }
        }, RequestUtils.generateUniqueRequestId(), null, false, null, null)
    }

    private suspend fun createCartWithAnotherCart(queryCartCreate: QueryCartCreate): Cart =
            suspendCancellableCoroutine { cont ->
                getHelper().createCart(object : ResponseReceiver<Cart> {
                    override fun onResponse(response: com.calvitro.mobile.lib.http.response.Response<Cart>) {
                        cont.resume(response.data)
                    }

                    override fun onError(response: com.calvitro.mobile.lib.http.response.Response<ErrorList>) {
                        val error = response.data.errors[0]
                        val exception = Throwable(error.message, Throwable(error.type))
                        cont.cancel(exception)
                    }
                }, RequestUtils.generateUniqueRequestId(), queryCartCreate, null, false, null, null)
            }

    private suspend fun retrieveCart(): Cart = suspendCancellableCoroutine { cont ->
        getHelper().getCart(object : ResponseReceiver<Cart> {
            override fun onResponse(response: com.calvitro.mobile.lib.http.response.Response<Cart>) {
                cont.resume(response.data)
            }

            override fun onError(response: com.calvitro.mobile.lib.http.response.Response<ErrorList>) {
                val error = response.data.errors[0]
                val exception = Throwable(error.message, Throwable(error.type))
                cont.cancel(exception)
            }
        }, RequestUtils.generateUniqueRequestId(), null, false, null, null)
    }

    /**
     * The helper is looked up from the Kodein container on every call rather than kept in a field.
     */
    private fun getHelper(): VMPServiceHelper = Injector.kodein.instance<VMPServiceHelper>()
}
