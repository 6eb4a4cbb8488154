/*
 * A composable restart block that redraws WaitingRoomTitle with the captured progress value
 * whenever Compose recomposes the group.
 */
package queue;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import lambdas.LambdaBase;

import app.functions.TwoArgFunction;
import app.ui.compose2.ScreenComposablesKt;

public final class QueueErrorFunction extends LambdaBase implements TwoArgFunction {

	public final double progress;
	public final int flags;

	public QueueErrorFunction(double progress, int flags) {
		super(2);
		this.progress = progress;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object composer, Object num2) {
		((Number) num2).intValue();
		// The force bit is set here in the same way, and the incoming mask is ignored.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		ScreenComposablesKt.WaitingRoomTitle(this.progress, (Composer) composer, changed);
		return Unit.INSTANCE;
	}
}
