package emailing

import app.api2.errorHandlingRequestAlt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body launched on EmailScope that asks the server whether a user with this e-mail
 * exists (errorHandlingRequestAlt): the answer (UserExists) goes to onSuccess, a failure
 * (ErrorResponse) to onFailure. Called by the coroutine builder with the scope and the completion;
 * continuation is unused (callers pass null).
 */
class EmailRequestTask(
    val email: String,
    val continuation: Continuation<*>?,
    val onSuccess: (Any?) -> Any?,
    val onFailure: (Any?) -> Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { errorHandlingRequestAlt(email, { onSuccess(it) }, { onFailure(it) }) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}
