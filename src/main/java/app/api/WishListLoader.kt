package app.api

import app.api2.waitingRoomRequest
import app.lambda.MultiLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.WishList
import no.syvavex.model.data.product.Product

/**
 * Makes the wish list [name] (waitingRoomRequest: POST users/current/wishlists/) and then puts
 * [product] into it (productApiCall); [callback] gets the product, its new user data and the new
 * list (MultiLambda case 23). A failed call is logged by the request and goes no further. The
 * continuation that SaveWishListJob hands in is null and unused.
 */
class WishListLoader(
    private val name: String,
    private val product: Product,
    private val callback: (Any?, Any?, Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var list: WishList? = null
        waitingRoomRequest(name, { list = it as WishList }, {})
        list?.let { productApiCall(product.code ?: "", it.code, MultiLambda(callback, product, it, 23), {}) }
    }
}
