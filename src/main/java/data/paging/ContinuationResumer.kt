package data.paging

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A result callback that resumes a suspended caller: a Throwable makes the caller throw it, any
 * other value is returned to it. [kind] tells the request it belongs to.
 */
class ContinuationResumer<T>(private val cont: CancellableContinuation<*>, private val kind: Int) : (T) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: T) {
        if (value is Throwable) {
            cont.resumeWithException(value)
        } else {
            (cont as CancellableContinuation<T>).resume(value)
        }
    }
}
