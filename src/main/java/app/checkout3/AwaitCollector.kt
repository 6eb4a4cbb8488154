/*
 * Suspending task that calls request(null) on the owner's requester each time it is invoked.
 */
package app.checkout3

import core.TaskScope

class AwaitCollector(val owner: RequestOwner) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        owner.requester.request(null)
    }
}
