package app.api2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * errorHandlingApiCall as a coroutine body a Java caller can launch (ActionClickListener): it makes
 * [paymentId] the user's default payment card and hands the user to [onSuccess] or the error to
 * [onError]. The continuation argument is the unused slot of the suspend-lambda form callers build
 * it in.
 */
class ErrorHandlingApiCall(
    private val paymentId: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val onSuccess: Function1<Any?, Any?>,
    private val onError: Function1<Any?, Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        errorHandlingApiCall(paymentId, { onSuccess(it) }, { onError(it) })
    }
}
