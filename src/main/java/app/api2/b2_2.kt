package app.api2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse

/**
 * wishListToCartRequest as a coroutine body a Java caller can launch (app.address.DialogButtonListener,
 * "add the whole list to the cart"): [request] runs after the wish list [code] was put into the
 * cart, [onDone] gets the error otherwise. The continuation argument is the unused slot of the
 * suspend-lambda form callers build it in.
 */
class b2_2(
    private val request: Function0<Any?>,
    private val onDone: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        wishListToCartRequest({ request() }, { error: ErrorResponse -> onDone(error) }, code)
    }
}
