package login

import app.api2.CartManager
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.data.UserInformation
import no.syvavex.model.data.order.Cart

/**
 * Log-in steps reached only from MultiLambda cases 25 and 26 (no caller creates those cases):
 * the members those cases use.
 */
class LoginService(
    val sessionManager: Lazy<SessionManager>,
    val cartRepository: Lazy<CartRepositoryImpl>,
    private val login: (String, String, Cart) -> Unit,
) {
    fun onCartReceived(username: String, password: String, cart: Cart) = login(username, password, cart)
}

interface SessionManager {
    fun userStorage(): UserStorage
}

interface UserStorage {
    fun store(information: UserInformation)
}

/** The scope the log-in cart merge runs in. */
class CartRepositoryImpl(override val coroutineContext: CoroutineContext) : CoroutineScope

/** The log-in cart merge job: fetches the user's cart, then hands on to onMerged. */
class MergeCartJob(
    private val repository: CartRepositoryImpl,
    private val onMerged: (Any?) -> Any?,
    private val continuation: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        CartManager.fetchCart(null) { onMerged.invoke(it) }
        return Unit
    }
}
