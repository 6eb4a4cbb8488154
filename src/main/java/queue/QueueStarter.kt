package queue

import androidx.compose.ui.platform.a3_2

import app.ui.util.y_2

import no.syvavex.queue.QueueActivity

class QueueStarter(private val activity: QueueActivity) {
    suspend operator fun invoke() {
        y_2.w(activity) {
            // Each waiting-room value from the view model goes to the collector built here.
            activity.viewModel.waitingRoom.collect(a3_2(7, activity))
        }
    }
}
