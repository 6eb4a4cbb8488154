/*
 * Calls action up to count times, waiting delayMillis after each null result, and stops at the
 * first non-null result. For example, with count 3 and three null results there are three calls
 * and three waits. A count of zero or less never calls action.
 */
package no.syvavex.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import sg.LoggerHolder as Logger2

class RetryCoroutine(
    private val count: Int,
    private val action: suspend () -> Any?,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        var i = 0
        while (i < count) {
            val result = action()
            if (result != null) {
                Logger2.debug()
                return
            }
            Logger2.debug()
            delay(delayMillis)
            i += 1
        }

        Logger2.debug()
    }
}
