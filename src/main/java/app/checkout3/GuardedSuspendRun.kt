/*
 * Runs a suspend block while holding the slot's lock, with a token tied to the caller's Job
 * installed in the slot. The token is cleared and the lock released even when the block throws.
 */
package app.checkout3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class GuardedSuspendRun(
	private val owner: Owner,
	private val holder: ActiveSlot,
	private val block: suspend (Any?) -> Any?,
	private val argument: Any?
) {

	suspend fun execute(scope: CoroutineScope): Any? {
		// The !! throws unless the scope's context has a Job.
		val job = scope.coroutineContext[Job]!!
		return Token2(owner, job).let { token ->
			holder.install(token)
			val semaphore = holder.semaphore
			semaphore.lock()
			try {
				try {
					invokeModel()
				} finally {
					holder.clear(token)
				}
			} finally {
				semaphore.unlock()
			}
		}
	}

	// Empties the slot only while it still holds this token.
	private fun ActiveSlot.clear(token: Token2) {
		val reference = this.reference
		while (reference.compareAndSet(token, null).not() && reference.get() == token)
			Unit
	}

	private suspend fun invokeModel() = block(argument)
}
