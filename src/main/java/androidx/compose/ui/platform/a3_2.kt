package androidx.compose.ui.platform

import kotlinx.coroutines.flow.FlowCollector
import no.syvavex.model.CfWaitingRoom
import sg.LoggerHolder as Logger

/**
 * The collector QueueStarter hands the queue screen's waiting-room values to (kind 7 with the
 * activity, the only kind built). The screen draws those values itself and the repeating task
 * reads the refresh interval when it posts, so each value is only logged here.
 */
class a3_2(val kind: Int, val target: Any) : FlowCollector<CfWaitingRoom?> {

    override suspend fun emit(value: CfWaitingRoom?) {
        Logger.log("Waiting room state: %s", value)
    }
}
