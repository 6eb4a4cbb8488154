package queue;

import androidx.lifecycle.ViewModel;

import kotlin.Lazy;

import app.callbacks.UserSession;
import app.checkout.payment.StateFlowImpl;
import app.checkout.payment.WaitingRoomState;
import app.ui.compose2.Coroutines;
import helpers.StateFlows;
import app.ui.snackbar.Logger2;

import no.syvavex.model.CfWaitingRoom;

import app.logging.LoggerHolder;

public final class QueueViewModel extends ViewModel {

 	public final Lazy waitingRoomState =
			Coroutines.lazy(ServiceProvider.sessionFactory);

	public final StateFlowImpl waitingRoom;
	public final WaitingRoomState refreshTrigger;

	/**
	 * Falls back to 30 seconds when there is no waiting room or interval; e.g. 45 gives 45000.
	 */
	public final long getRefreshIntervalMillis() {

		CfWaitingRoom cf = (CfWaitingRoom) waitingRoom.getValue();
		int seconds = 30;
		if (cf != null) {
			Integer refNum = cf.getRefreshIntervalSeconds();
			if (refNum != null) {
				seconds = refNum.intValue();
			}
		}

		// Multiplying by 1000L keeps the result long, so large second counts don't overflow int.
		return seconds * 1000L;
	}
	
	public QueueViewModel() {
		// Reading the lazy value creates the session on first use; waitingRoom starts from its
		// userState.
		UserSession userSession = (UserSession) waitingRoomState.getValue();
		WaitingRoomState value = userSession.userState;
		waitingRoom = new StateFlowImpl(value);
		// Starts at 0, which the queue screen counts as near the front.
		refreshTrigger = StateFlows.create(0);
		Logger2 logger = LoggerHolder.logger;
		System.currentTimeMillis();
		Object[] objArr = new Object[0];
		logger.getClass();
		Logger2.log(objArr);
	}
}
