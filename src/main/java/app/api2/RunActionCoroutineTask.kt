package app.api2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse

/**
 * runActionCoroutine as a coroutine body a Java caller can launch (app.address.DialogClickListener,
 * stored card deletion): [action] or [onError] gets the result of the request for
 * [instanceToken]. The continuation argument is the unused slot of the suspend-lambda form
 * callers build it in.
 */
class RunActionCoroutine(
    private val action: Function0<Any?>,
    private val onError: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val instanceToken: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runActionCoroutine({ action() }, { error: ErrorResponse -> onError(error) }, instanceToken)
    }
}
