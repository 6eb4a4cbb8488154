/*
 * Runs runSpringAnimation toward initialValue as a ScopedJob owned by the holder's slot, via
 * runInScope.
 */
package ui.fling

import app.checkout3.Owner
import app.checkout3.ScopedJob
import app.ui.compose2.runInScope

suspend fun launchAnimation(holder: RefreshState, initialValue: Float) {
    val owner = holder.slot
    val scope = ScopedJob(Owner.Default, owner, { runSpringAnimation(holder, initialValue) }, null)
    runInScope(scope)
}
