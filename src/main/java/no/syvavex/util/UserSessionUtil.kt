/*
 * Gives static entry points over the app's UserSession for account, login and logout work. The
 * network work goes to coroutine classes, launched either on ShopScope.INSTANCE or on this
 * object's own scope. That scope runs on the main dispatcher under a SupervisorJob, so one failed
 * child does not cancel the others. The UserSession is resolved from the DI container once, on
 * first use, and then reused; logout instead resolves its own instance directly.
 */
package no.syvavex.util

import app.analytics.Analytics
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.CartManager
import api.FetchProductCoroutine
import app.api2.RefreshScope
import app.api2.ShopScope
import app.di.AppContextHolder
import helpers.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sg.LoggerHolder as Logger2
import no.syvavex.cart.CartActivity
import no.syvavex.login.LoginActivity
import no.syvavex.model.ErrorResponse
import no.syvavex.model.query.QueryLogin
import no.syvavex.model.data.user.User
import org.kodein.di.instance
import app.callbacks.UserSession
import java.io.Serializable
import kotlin.coroutines.CoroutineContext

object UserSessionUtil : CoroutineScope {
    private val job = SupervisorJob()

    /**
     * The lazy delegate resolves UserSession on the first read of session, not when this object is
     * initialised.
     */
    private val sessionLazy = lazy { AppContextHolder.directDI.instance<UserSession>() }

    @JvmStatic
    val session: UserSession
        get() = sessionLazy.value

    @JvmStatic
    fun lookupZipCode(zipCode: String, callback: (Any?, Any?) -> Any?) {
        // Both wrappers forward to the same callback and drop its result, which fits the
        // Unit-returning shape the coroutine takes.
        val onSuccess = { first: Any?, second: Any? -> callback.invoke(first, second); Unit }
        val onError = { first: Any?, second: Any? -> callback.invoke(first, second); Unit }
        val coroutine = FetchProductCoroutine(zipCode, onSuccess, onError)
        ShopScope.INSTANCE.launch(block = coroutine)
    }

    @JvmStatic
    fun loadAccount(callback: (Any?, Any?) -> Any?) {
        Logger2.debug()
        // Each lambda passes null in the other slot; the error lambda casts to ErrorResponse and
        // hands on its first-message throwable.
        RefreshScope.refreshAll({ user: Any? -> callback.invoke(user, null) }, { error: Any? ->
            callback.invoke(null, (error as ErrorResponse).throwableFromFirstErrorMessage) })
    }

    /** The signed-in user's account, for the callers that take the user alone; an error is not handed on. */
    fun loadAccount(onUser: (User?) -> Unit) {
        // A null user, as on error, means onUser is never called.
        loadAccount { user, _ -> if (user != null) onUser(user as User) }
    }

    @JvmStatic
    fun logoutAndGetAnonymousCart(context: Context?) {
        val userSession: UserSession = AppContextHolder.directDI.instance<UserSession>()
        // The session logs out before its user is cleared; a failure while clearing is only
        // logged, so the broadcast and the cart fetch still run.
        userSession.logout("logoutAndGetAnonymousCart")
        try {
            userSession.user = null
        } catch (e: Exception) {
            Analytics.logException(e)
            Logger2.info()
        }
        context?.let { ctx ->
            val intent = Intent("BROADCAST_UPDATE_PROFILETAB")
            // The cast to Serializable picks that putExtra overload for an explicit null user.
            intent.putExtra("user", null as Serializable?)
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent)
        }

        // The cart is fetched even when context is null. The cart broadcast is then skipped.
        CartManager.fetchCart(null) { cart ->
            context?.let { ctx -> CartManager.broadcastCart(ctx, cart) }
        }
    }

    @JvmStatic
    fun isAnonymous(): Boolean {
            val userSession: UserSession = session
            userSession.isLoggedIn()
            Logger2.verbose()
            // Anonymous is exactly the negation of isLoggedIn.
            if (!session.isLoggedIn()) {
                return true
            }
            return false
        }

    @JvmStatic
    fun redirectToLogin(currentActivity: Activity?): Boolean {
        if (this.isAnonymous()) {
            Logger2.info()
            // The method returns true whenever the user is anonymous, even with no activity to
            // navigate from. A CartActivity starts LoginActivity directly, while any other
            // activity navigates by deep link.
            if (currentActivity != null) {
                if (currentActivity is CartActivity) {
                    val intent = Intent(currentActivity, LoginActivity::class.java)
                    currentActivity.startActivity(intent)
                } else {
                    val navController = findNavController(currentActivity)
                    navController.navigate(Uri.parse("exampleapp://login_activity"))
                }
            }
            return true
        }
        return false
    }

    @JvmStatic
    fun loginAsync(onSuccess: () -> Unit, onError: (String?) -> Unit) {
        val coroutine = AutoLoginCoroutine(onSuccess, onError)
        ShopScope.INSTANCE.launch(block = coroutine)
    }

    fun login(
        login: QueryLogin?,
        onSuccess: (Any?) -> Unit,
        onFailure: (Any?) -> Unit
    ) {
        // The same query serves as both the request and the credentials; the !! throws on a null
        // login before anything is launched.
        val coroutine = LoginCoroutine(onFailure, login!!, login, onSuccess)
        launch(block = coroutine)
    }

    /**
     * Coroutines launched by login start on the main dispatcher, under the shared SupervisorJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
