/*
 * A composable restart block that calls WaitingRoomMessage again with the six values captured when
 * the group first ran. Compose calls it with the composer and a changed mask; that mask is read
 * but not used, and the captured flags are used instead.
 */
package queue;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import lambdas.LambdaBase;

import app.functions.TwoArgFunction;
import app.ui.compose2.ScreenComposablesKt;

public final class QueueContentFunction extends LambdaBase implements TwoArgFunction {

	public final String prequeueText;
	public final String lastUpdated;
	public final boolean eventPrequeueing;
	public final int flags;
	public final boolean nearFront;
	public final boolean waitTimeKnown;

	public QueueContentFunction(boolean eventPrequeueing, boolean waitTimeKnown, String prequeueText,
								String lastUpdated, boolean nearFront, int flags) {
		super(2);
		this.eventPrequeueing = eventPrequeueing;
		this.waitTimeKnown = waitTimeKnown;
		this.prequeueText = prequeueText;
		this.lastUpdated = lastUpdated;
		this.nearFront = nearFront;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composer, Object num2) {
		((Number) num2).intValue();
		// flags | 1 sets the force bit before updateChangedFlags adapts the captured flags for the
		// new call, so the message is always redrawn.
		ScreenComposablesKt.WaitingRoomMessage(
				this.eventPrequeueing, this.waitTimeKnown, this.prequeueText, this.lastUpdated,
				this.nearFront, (Composer) composer,
				RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
		return Unit.INSTANCE;
	}
}
