package queue;

import kotlin.Unit;

import compose.Composer;

import lambdas.LambdaBase;

import app.functions.TwoArgFunction;
import app.ui.compose2.ScreenComposablesKt;
import app.ui.product.ChangedFlagsKt;

/**
 * Recomposition callback that calls queueProgress again with the captured progress.
 */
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
		// Or-ing 1 sets the lowest bit, e.g. 4 becomes 5.
		int changed = ChangedFlagsKt.updateChangedFlags(this.flags | 1);
		ScreenComposablesKt.queueProgress(this.progress, (Composer) composer, changed);
		return Unit.INSTANCE;
	}
}
