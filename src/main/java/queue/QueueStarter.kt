/*
 * Collects the view model's waitingRoom flow with a3_2(7, activity), only while the activity is at
 * least STARTED.
 */
package queue

import androidx.compose.ui.platform.a3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import no.syvavex.queue.QueueActivity

class QueueStarter(private val activity: QueueActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.waitingRoom.collect(a3_2(7, activity))
        }
    }
}
