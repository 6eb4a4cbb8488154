package requests

import account.CreateUserViewModel
import app.api2.CartManager
import no.syvavex.model.ErrorResponse
import no.syvavex.model.data.order.Cart
import no.syvavex.model.query.QueryCreateUser
import no.syvavex.model.query.QueryLogin
import no.syvavex.util.UserSessionUtil

/**
 * What follows the POST of a new account (kind 1): the new user is logged in with the form's
 * e-mail and password and the anonymous cart is merged into theirs; the merged cart goes to
 * onCart. Any error's first message goes to onMessage.
 */
class CreateUserRequest(
    val viewModel: CreateUserViewModel,
    val query: QueryCreateUser,
    val cart: Cart,
    val onMessage: (Any?) -> Unit,
    val onCart: (Any?) -> Unit,
    val kind: Int
) {
    fun onCreated() {
        val login = QueryLogin()
        login.username = query.email
        login.password = query.password
        UserSessionUtil.login(login, {
            CartManager.mergeCart(cart, { onCart(it) }, { onError(it) })
        }, { onError(it as ErrorResponse) })
    }

    fun onError(error: ErrorResponse) {
        onMessage(error.getFirstMessage())
    }
}
