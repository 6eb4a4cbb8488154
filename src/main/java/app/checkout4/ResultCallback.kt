package app.checkout4

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * The success callback a checkout request is sent with: resumes the suspended caller. [kind] tells
 * the request it belongs to.
 */
class ResultCallback<T>(private val cont: CancellableContinuation<Unit>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        cont.resume(Unit)
    }
}
