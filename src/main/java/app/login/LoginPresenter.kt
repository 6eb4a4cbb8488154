package app.login

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.api2.CartManager
import app.di.AppContextHolder
import auth.LoginCallbacks
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.user.User
import no.syvavex.model.query.QueryLogin
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.getCorrectErrorMessage

/**
 * Signs the user in for the login screen: the anonymous cart is taken first, then the password
 * login runs, the log-in broadcast goes out, and the anonymous cart is merged into the user's
 * cart (LoginResultHandler 0/1, as DispatchLambda branch 10 does). The progress stays on until the
 * merge ends or the login fails; a failed login shows the server's message as the code translates
 * it (getCorrectErrorMessage, as the legacy presenter's failure does).
 */
class LoginPresenter(private val view: LoginCallbacks) {

    fun login(username: String, password: String) {
        view.setLoading(true)
        val currentCart = CartManager.getCart()
        if (currentCart != null) {
            onCartReceived(username, password, currentCart)
        } else {
            // No cart loaded yet: fetch the anonymous one before logging in
            CartManager.fetchCart({ onLoginError(it.message ?: it.toString()) },
                { onCartReceived(username, password, it) })
        }
    }

    fun onCartReceived(username: String, password: String, cart: Cart) {
        val login = QueryLogin()
        login.username = username
        login.password = password
        UserSessionUtil.login(login, { onLoggedIn(cart) }, { onLoginError((it as ErrorResponse).throwableFromFirstErrorMessage.getCorrectErrorMessage(AppContextHolder.context)) })
    }

    private fun onLoggedIn(anonymousCart: Cart) {
        LocalBroadcastManager.getInstance(AppContextHolder.context).sendBroadcast(Intent("BROADCAST_LOG_IN"))
        CartManager.fetchCart({ onMergeFailure(it.message ?: it.toString()) },
            { CartManager.mergeCart(anonymousCart, LoginResultHandler(this, 0), LoginResultHandler(this, 1)) })
    }

    fun onMerged(cart: Cart) {
        CartManager.broadcastCart(AppContextHolder.context, cart)
        loadUser()
    }

    /**
     * The user is signed in even though the cart merge failed, so the screen closes after the
     * message, as the legacy presenter's mergeFailure does.
     */
    fun onMergeFailure(message: String) {
        view.showError(message)
        loadUser()
    }

    /**
     * The signed-in user's account goes into the session before the screen closes (as the legacy
     * presenter's retrieveUserInfo does), so that My page shows it.
     */
    private fun loadUser() {
        UserSessionUtil.loadAccount { user, _ ->
            (user as? User)?.let { UserSessionUtil.session.user = it }
            view.setLoading(false)
            view.showFingerprintPrompt()
        }
    }

    private fun onLoginError(message: String) {
        view.showError(message)
        view.setLoading(false)
    }
}
