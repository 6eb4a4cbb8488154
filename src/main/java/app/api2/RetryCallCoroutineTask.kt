package app.api2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse

/**
 * retryCall as a coroutine body a Java caller can launch (app.address.DialogClickListener, address
 * deletion): [onSuccess] or [onError] gets the result of the request for [errorCode]. The
 * continuation argument is the unused slot of the suspend-lambda form callers build it in.
 */
class RetryCallCoroutine(
    private val onSuccess: Function0<Any?>,
    private val onError: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val errorCode: String?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        retryCall({ onSuccess() }, { error: ErrorResponse -> onError(error) }, errorCode)
    }
}
