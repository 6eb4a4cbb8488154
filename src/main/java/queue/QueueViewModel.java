/*
 * Holds waiting-room state for the queue screen: a read-only StateFlow view of the session's
 * waiting-room flow, and a separate refreshTrigger counter that starts at 0.
 * getRefreshIntervalMillis turns the room's refresh interval into milliseconds.
 */
package queue;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import app.callbacks.UserSession;
import app.ui.compose2.Coroutines;
import app.ui.snackbar.Logger2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import no.syvavex.model.CfWaitingRoom;

import app.logging.LoggerHolder;

public final class QueueViewModel extends ViewModel {

 	/**
 	 * Its value is read once in the constructor and cast to UserSession.
 	 */
 	public final Lazy waitingRoomState =
			Coroutines.lazy(ServiceProvider.Companion.getVmpServiceHelper());

	public final StateFlow<CfWaitingRoom> waitingRoom;
	public final MutableStateFlow<Integer> refreshTrigger;

	public final long getRefreshIntervalMillis() {

		CfWaitingRoom cf = (CfWaitingRoom) waitingRoom.getValue();
		// 30 seconds is used when there is no room or no interval. Example: an interval of 45
		// gives 45000, and multiplying by 1000L keeps the product in long arithmetic.
		int seconds = 30;
		if (cf != null) {
			Integer refNum = cf.getRefreshIntervalSeconds();
			if (refNum != null) {
				seconds = refNum.intValue();
			}
		}

		return seconds * 1000L;
	}
	
	public QueueViewModel() {
		// Reading the lazy value creates the session on first use; waitingRoom starts from its
		// waitingRoomState.
		UserSession userSession = (UserSession) waitingRoomState.getValue();
		MutableStateFlow<CfWaitingRoom> value = userSession.waitingRoomState;
		waitingRoom = FlowKt.asStateFlow(value);
		// Starts at 0, which QueueSuspendLambda counts as near the front because it is below 3.
		refreshTrigger = StateFlowKt.MutableStateFlow(0);
		Logger2 logger = LoggerHolder.logger;
		System.currentTimeMillis();
		Object[] objArr = new Object[0];
		logger.getClass();
		Logger2.log(objArr);
	}
}
