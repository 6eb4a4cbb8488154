package app.login

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.CartManager
import app.callbacks.DispatchLambda
import app.di.AppContextHolder
import auth.LoginCallbacks
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.Cart
import no.syvavex.model.query.QueryLogin
import no.syvavex.util.UserSessionUtil

/**
 * Signs the user in for the login screen: the anonymous cart is taken first, then the password
 * login runs, the log-in broadcast goes out, and the anonymous cart is merged into the user's
 * cart (DispatchLambda branch 10 with LoginResultHandler 0/1). The progress stays on until the
 * merge ends or the login fails.
 */
class LoginPresenter(private val view: LoginCallbacks) {

    fun login(username: String, password: String) {
        view.setLoading(true)
        val currentCart = CartManager.cart
        if (currentCart != null) {
            onCartReceived(username, password, currentCart)
        } else {
            // No cart loaded yet: fetch the anonymous one before logging in
            CartManager.fetchCart({ onCartReceived(username, password, it) }, { onLoginError(it) })
        }
    }

    fun onCartReceived(username: String, password: String, cart: Cart?) {
        val login = QueryLogin()
        login.username = username
        login.password = password
        UserSessionUtil.login(login, { onLoggedIn(cart) }, { onLoginError(it) })
    }

    private fun onLoggedIn(anonymousCart: Cart?) {
        LocalBroadcastManager.getInstance(AppContextHolder.context).sendBroadcast(Intent("BROADCAST_LOG_IN"))
        val merge = DispatchLambda(this, 10, anonymousCart)
        CartManager.fetchCart({ merge.invoke(it) }, { onMergeFailure(it) })
    }

    fun onMerged(cart: Cart?) {
        CartManager.broadcastCart(AppContextHolder.context, cart)
        view.setLoading(false)
        view.showFingerprintPrompt()
    }

    /**
     * The user is signed in even though the cart merge failed, so the screen closes after the
     * message, as the legacy presenter's mergeFailure does.
     */
    fun onMergeFailure(error: Any?) {
        view.showError(messageOf(error))
        view.setLoading(false)
        view.showFingerprintPrompt()
    }

    private fun onLoginError(error: Any?) {
        view.showError(messageOf(error))
        view.setLoading(false)
    }

    private fun messageOf(error: Any?): String = (error as ErrorResponse).getFirstMessage()
}
