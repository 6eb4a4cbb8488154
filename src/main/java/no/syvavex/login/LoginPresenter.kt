/*
 * Runs login as a chain of model callbacks. The chain first makes sure a cart exists, then logs
 * in, stores the session and broadcasts the login. Next it fetches the cart again, merges the two
 * carts, and finally loads the user and closes the screen. Errors arrive through the PresenterOps
 * methods and stop the progress indicator.
 */
package no.syvavex.login

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.query.QueryCartCreate
import com.calvitro.mobile.lib.commerce.query.QueryLogin

import java.lang.ref.WeakReference

import no.syvavex.hybris.CartHelper
import no.syvavex.hybris.HybrisUtil
import no.syvavex.util.Inject.Injector
import no.syvavex.model.data.Token
import no.syvavex.model.data.UserInformation
import no.syvavex.util.UserSessionUtil
import no.syvavex.util.getCorrectErrorMessage

class LoginPresenter(view: LoginContract.ViewOps) : LoginContract.PresenterInterface,
    LoginContract.PresenterOps {

    /**
     * Held weakly so this presenter does not keep a closed screen alive; every view call goes
     * through get() and does nothing once it returns null.
     */
    val view: WeakReference<LoginContract.ViewOps> = WeakReference(view)
    /**
     * Built on first use and handed this presenter.
     */
    val model: LoginContract.ModelOps by lazy { LoginModel(this) }

    override fun doLogin(username: String, password: String) {
        view.get()?.changeProgressLoading(true)
        // The cart held before login is later merged with the cart fetched after login; if none is
        // cached, it is fetched first.
        val currentCart = CartHelper.getCurrentCart()
        if (currentCart != null) {
            loginAndMergeCart(username, password, currentCart)
        } else {// no current cart, make a call to get it
            model.getCart {
                loginAndMergeCart(username, password, it)
            }
        }
    }

    private fun loginAndMergeCart(username: String, password: String, currentCart: Cart) {
        val login = QueryLogin()
        login.username = username
        login.password = password

        model.login(login) { token ->
            UserInformation(login.username, Token(token.accessToken, token.refreshToken).also { it.expires = token.expires }).let {
                UserSessionUtil.session.userInformation.saveUserInformation(it)
                // Local listeners hear of the login before the cart merge runs.
                val intent = Intent("BROADCAST_LOG_IN")
                LocalBroadcastManager.getInstance(Injector.context).sendBroadcast(intent)
            }

            model.getCart {
                requestMergeCart(currentCart, it)
            }
        }
    }

    private fun requestMergeCart(currentCart: Cart, oldCart: Cart) {
        val create = QueryCartCreate()
        // The pre-login cart's guid goes into oldCartId, and the cart fetched after login goes
        // into toMergeCartGuid.
        create.oldCartId = currentCart.guid
        create.toMergeCartGuid = oldCart.guid

        model.mergeCarts(create) {
            // merged completed and updating the cart in CartHelper
            CartHelper.setCurrentCart(it)
            view.get()?.updateCartViewWithCart(it)
            retrieveUserInfo()
        }
    }

    /**
     * Progress stops and the screen closes only once the user has been loaded and stored.
     */
    private fun retrieveUserInfo() {
        model.getUserInfo { user ->
            HybrisUtil.setUser(user)
            view.get()?.changeProgressLoading(false)
            view.get()?.closeLogin()
        }
    }

    override fun success(response: Any) {
        this.view.get()?.closeLogin()
    }

    override fun failure(throwable: Throwable) {
        val errorMessage = throwable.getCorrectErrorMessage(Injector.context)
        this.view.get()?.showError(errorMessage)
        this.view.get()?.changeProgressLoading(false)
    }

    override fun mergeFailure(throwable: Throwable) {
        val errorMessage = throwable.getCorrectErrorMessage(Injector.context)
        this.view.get()?.showError(errorMessage)
        this.view.get()?.changeProgressLoading(false)
        // Unlike failure, this also closes the login screen after showing the error.
        this.view.get()?.closeLogin()
    }
}
