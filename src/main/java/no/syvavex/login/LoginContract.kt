/*
 * Declares the contracts among the login view, presenter and model. The presenter drives the model
 * through methods that take result callbacks: fetching the cart, logging in, merging carts and
 * loading the user. Errors come back through the three PresenterOps methods. The view only
 * receives progress, cart, error and close signals.
 */
package no.syvavex.login

import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.user.User
import com.calvitro.mobile.lib.commerce.query.QueryCartCreate
import com.calvitro.mobile.lib.commerce.query.QueryLogin
import com.calvitro.mobile.lib.commerce.vmpExtensions.Token

interface LoginContract {
    interface ViewOps {
        fun changeProgressLoading(isShow: Boolean)
        fun updateCartViewWithCart(cart: Cart)
        fun showError(message: String)
        fun closeLogin()
    }

    interface PresenterOps {
        fun success(response: Any)
        fun failure(throwable: Throwable)
        /**
         * Separate from failure so the presenter can handle a failed merge differently; here it
         * also closes the login.
         */
        fun mergeFailure(throwable: Throwable)
    }

    interface PresenterInterface {
        fun doLogin(username: String, password: String)
    }

    interface ModelOps {
        fun getCart(response: (Cart) -> Unit)
        fun login(queryLogin: QueryLogin, response: (Token) -> Unit)
        fun mergeCarts(mergeCarts: QueryCartCreate, response: (Cart) -> Unit)
        fun getUserInfo(block: (User) -> Unit)
    }
}
