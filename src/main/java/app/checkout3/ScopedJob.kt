package app.checkout3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Installs a new [Token2] bound to the calling job as the active token of [slot], then runs
 * [block] while holding the slot's mutex. The token is cleared again if it is still the
 * active one when [block] finishes.
 */
class ScopedJob(
    private val owner: Owner,
    private val slot: ActiveSlot,
    private val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job; otherwise !! throws.
        val outerJob = scope.coroutineContext[Job]!!

        val newToken = Token2(owner, outerJob)
        // The token becomes active before the mutex is awaited, so it is visible while waiting.
        ActiveSlot.activate(slot, newToken)

        val sem = slot.mutex
        sem.lock(null)
        try {
            try {
                return block()
            } finally {
                // clear only if this token is still the active one
                slot.activeToken.compareAndSet(newToken, null)
            }
        } finally {
            // The token is cleared before unlocking, so the next holder never sees it.
            sem.unlock(null)
        }
    }
}
