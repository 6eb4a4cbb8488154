package app.api2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import no.syvavex.model.ErrorResponse

/**
 * simpleStringRequest as a coroutine body a Java caller can launch (app.address.DialogClickListener,
 * favourite list deletion): [successCallback] or [errorCallback] gets the result of the request
 * for [value]. The continuation argument is the unused slot of the suspend-lambda form callers
 * build it in.
 */
class SimpleStringRequest(
    private val successCallback: Function0<Any?>,
    private val errorCallback: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        simpleStringRequest({ successCallback() }, { error: ErrorResponse? -> errorCallback(error) }, value)
    }
}
