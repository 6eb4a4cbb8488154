package session

import app.api2.CartManager
import kotlin.jvm.internal.Lambda
import login.LoginService
import no.syvavex.model.data.order.Cart

/**
 * Merged lambda (loginService, kind, cart) run once the log-in cart merge job ends (kind 10): the
 * cart held from before the log-in, when there was one, is merged into the user's cart.
 */
class SessionCallback(private val loginService: LoginService, private val kind: Int, private val cart: Cart?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (cart != null) {
            CartManager.mergeCart(cart, null, null)
        }
        return Unit
    }
}
